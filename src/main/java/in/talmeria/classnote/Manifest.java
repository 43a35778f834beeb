/*
 * Holds the app's custom permission name as a string constant.
 */
package in.talmeria.classnote;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="in.talmeria.classnote.permission.C2D_MESSAGE";
  }
}
