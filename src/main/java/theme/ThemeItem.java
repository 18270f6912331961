/*
 * Holds one theme choice: a "#" colour string or a drawable name.
 */
package theme;

public class ThemeItem {
    public String value;

    public ThemeItem(String color)
    {
        this.value = color;
    }
}
