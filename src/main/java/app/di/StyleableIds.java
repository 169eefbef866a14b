/*
 * Holds a single constant array of three attribute resource ids.
 */
package app.di;

public final class StyleableIds {
  // Attribute resource ids
  public static final int[] ATTR_IDS = new int[] {2130969130, 2130969617, 2130969752};
}
