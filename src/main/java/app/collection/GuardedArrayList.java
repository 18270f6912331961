/*
 * An ArrayList whose overridden mutators each call the abstract ensureMutable() before delegating
 * to the ArrayList implementation. Because the hook runs before the super call, a subclass that
 * throws from it stops the change and leaves the list as it was. Read operations are not
 * overridden and never reach the hook.
 */
package app.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/** 每次修改列表前都会先调用子类实现的 ensureMutable() */
public abstract class GuardedArrayList<E> extends ArrayList<E> {

    /**
     * The capacity only pre-sizes the backing array; the list starts empty and no hook runs here.
     */
    public GuardedArrayList(int initialCapacity) { super(initialCapacity); }
    /**
     * Takes no arguments, so it can decide only from the subclass's own state; a normal return
     * lets the pending change go ahead.
     */
    public abstract void ensureMutable();
    @Override public boolean add(final E e) {
        ensureMutable();
        return super.add(e);
    }
    @Override public boolean addAll(final Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(c);
    }
    @Override public void clear() {
        ensureMutable();
        super.clear();
    }
    @Override public E remove(final int index) {
        ensureMutable();
        return super.remove(index);
    }
    @Override public boolean removeAll(final Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }
    @Override protected void removeRange(final int fromIndex , final int toIndex) {
        ensureMutable();
        super.removeRange(fromIndex , toIndex);
    }
    @Override public boolean retainAll(final Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }
    @Override public E set(final int index , final E element) {
        ensureMutable();
        return super.set(index , element);
    }
    @Override public void add(final int index , final E element) {
        ensureMutable();
        super.add(index , element);
    }
    @Override public boolean addAll(final int index , final Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(index , c);
    }

    @Override public boolean remove(final Object o) {
        ensureMutable();
        return super.remove(o);
    }

    @Override public boolean removeIf(final Predicate<? super E> filter) {
        ensureMutable();
        return super.removeIf(filter);
    }

    @Override public void replaceAll(final UnaryOperator<E> operator) {
        ensureMutable();
        super.replaceAll(operator);
    }

    /**
     * A null comparator sorts by natural ordering, as ArrayList.sort does; the guard runs even for
     * an empty or one-element list.
     */
    @Override public void sort(final Comparator<? super E> c) {
        ensureMutable();
        super.sort(c);
    }

}
