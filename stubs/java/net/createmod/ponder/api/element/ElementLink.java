// Stand-in for Ponder's element link: a handle to an element created when the scene runs.
package net.createmod.ponder.api.element;

public final class ElementLink<T extends PonderElement> {
    private T element;

    public T get() {
        return element;
    }

    public void set(T element) {
        this.element = element;
    }
}
