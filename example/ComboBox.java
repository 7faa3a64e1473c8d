/*
 * Prints the document combo-box HTML built by DocumentToolbox to standard output.
 */
import mellevex.jsputil.DocumentToolbox;

public class ComboBox{
  public static void main(String[] args){
    System.out.println(new DocumentToolbox().getDocumentComboBox());
  }
}
