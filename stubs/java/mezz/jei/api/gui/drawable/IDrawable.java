// Stand-in for JEI's drawable (backgrounds, icons); toString names what it shows.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();
}
