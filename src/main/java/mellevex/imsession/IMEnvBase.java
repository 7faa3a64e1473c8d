/*
 * Reads an environment variable through System.getenv, which returns null when it is unset.
 */
package mellevex.imsession;

public class IMEnvBase{
  public static String getEnv(String name){
    return System.getenv(name);
  }
}
