/*
 * Holds one palette colour as a hex string parsed by FontColorAdapter.
 */
package colorpicker;

public class ColorItem {
    public String color;

    public ColorItem(String color)
    {
        this.color = color;
    }
}
