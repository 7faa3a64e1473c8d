/*
 * Builds an HTML select list of document file names taken from a custom docs folder and a default
 * docs folder, both rooted at environment values. Custom names go first into a set sorted by name.
 * Default names are added only when no custom name matches, and their option values get a marker
 * prefix. Names are HTML-escaped, and null is returned when neither folder yields a name.
 */
package mellevex.jsputil;

import mellevex.imsession.IMEnvBase;

import java.io.File;
import java.util.Comparator;
import java.util.TreeSet;

public class DocumentToolbox{
  public static final String DEFAULT_DIR=IMEnvBase.getEnv("MAIN_HOME") + "/docs";
  public static final String CUSTOM_DIR =  IMEnvBase.getEnv("DATA") + "/docs";

  /**
   * Prefix on option values of default-folder documents, so "guide.pdf" there gives the value
   * "__builtin__guide.pdf".
   */
  public static final String BUILTINMARKER = "__builtin__";
  
  /**
   * Orders and deduplicates DocName entries by name alone; the TreeSet relies on compare returning
   * 0, not on the two-argument equals.
   */
  private static final Comparator<DocName> COMPARATOR= new Comparator<DocName>(){
    public int compare(DocName doc1, DocName doc2){
      return doc1.m_name.compareTo(doc2.m_name);
    }
    public boolean equals(DocName doc1, DocName doc2){
      return doc1.m_name.equals(doc2.m_name);
    }
   };


  public String getDocumentComboBox(){
    boolean noDocs=true;
    StringBuffer returnCode=new StringBuffer("");

    TreeSet<DocName> allDocuments=new TreeSet<DocName>(COMPARATOR);


    File folder=new File(CUSTOM_DIR);
    if(folder.exists()){
      String[] list=folder.list();
      for(int i=0;i<list.length;i++){
        allDocuments.add(new DocName(list[i],false));
      }
    }

    // built-in documents only show up when no custom document has the same name
     folder=new File(DEFAULT_DIR);
     if(folder.exists()){
      String[] list=folder.list();
      for(int i=0;i<list.length;i++){
        DocName doc=new DocName(list[i],true);
        // contains goes through COMPARATOR, so a matching name from the custom folder keeps its
        // unmarked entry.
        if(!allDocuments.contains(doc)){
          allDocuments.add(doc);
        }
      }
    }

    returnCode.append("<select name=\"cImageName\">\n");
    for(DocName entry:allDocuments){
      // The marker is prepended unescaped, ahead of the escaped name.
      returnCode.append("<option value=\"" + (entry.m_builtin ? BUILTINMARKER : "") + escapeHtml(entry.m_name) + "\" >" + escapeHtml(entry.m_name) + "\n");
      noDocs=false;
    }
    returnCode.append("</select>\n");

    // Returns null instead of an empty select.
    if(!noDocs){
      return returnCode.toString();
    }
    else{
      return null;
    }
  }

  // escapes characters that would break out of HTML text or attribute values
  private static String escapeHtml(String text){
    StringBuilder escaped=new StringBuilder(text.length());
    // For example, "a<b" becomes "a&lt;b".
    for(int i=0;i<text.length();i++){
      char c=text.charAt(i);
      switch(c){
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }
  
  /**
   * Inner, non-static class, so each instance belongs to a DocumentToolbox; m_builtin records that
   * the name came from the default folder.
   */
  public class DocName{
    public String m_name;
    public boolean m_builtin;
    
    public DocName(String name, boolean builtin){
      m_name=name;
      m_builtin=builtin;
    }
  }



}
