/*
 * Checks that the combo box is null for empty document directories, then lists custom files
 * plainly and built-in files with a prefix.
 */
package mellevex.jsputil;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class DocumentToolboxTest{
  @Test
  public void listsCustomDocumentsOverBuiltinOnes() throws Exception{
    File[] dirs={new File(DocumentToolbox.DEFAULT_DIR), new File(DocumentToolbox.CUSTOM_DIR)};
    for(File dir:dirs){
      dir.mkdirs();
      dir.deleteOnExit();
    }
    assertNull(new DocumentToolbox().getDocumentComboBox());

    String[] names={"manual.pdf","terms.txt","terms.txt","Q&A.html"};
    for(int i=0;i<names.length;i++){
      // Index i/2 puts manual.pdf and terms.txt in the default directory and the other two files
      // in the custom one.
      File file=new File(dirs[i/2],names[i]);
      file.createNewFile();
      file.deleteOnExit();
    }
    // The custom terms.txt replaces its built-in namesake, and the ampersand is escaped in both
    // value and label.
    assertEquals("<select name=\"cImageName\">\n"
      + "<option value=\"Q&amp;A.html\" >Q&amp;A.html\n"
      + "<option value=\"__builtin__manual.pdf\" >manual.pdf\n"
      + "<option value=\"terms.txt\" >terms.txt\n"
      + "</select>\n", new DocumentToolbox().getDocumentComboBox());
  }
}
