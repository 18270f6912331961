/*
 * Tests that a GuardedArrayList whose ensureMutable throws refuses every mutating call, including
 * through a sub-list and the Java 8 default methods, and keeps its contents, while one whose hook
 * allows changes applies them in order.
 */
package app.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GuardedArrayListTest {

    /**
     * The anonymous subclass's initializer block fills the list while filled is still false, so
     * the initial addAll passes the hook even when mutable is false.
     */
    private static <E> GuardedArrayList<E> list(final boolean mutable, E... items) {
        GuardedArrayList<E> list = new GuardedArrayList<E>(4) {
            private boolean filled;

            @Override
            public void ensureMutable() {
                if (filled && !mutable) {
                    throw new UnsupportedOperationException("frozen");
                }
            }

            {
                addAll(Arrays.asList(items));
                filled = true;
            }
        };
        return list;
    }

    private static void refused(List<String> list, Runnable change) {
        try {
            change.run();
            // fail throws AssertionError, which the catch below does not take, so a change that
            // goes through still fails the test.
            fail("change went through");
        } catch (UnsupportedOperationException expected) {
            // A refused change must also leave the list exactly as it was built.
            assertEquals(Arrays.asList("a", "b", "c"), list);
        }
    }

    @Test
    public void frozenListRefusesEveryChangeAndStaysAsItWas() {
        final GuardedArrayList<String> list = list(false, "a", "b", "c");
        refused(list, () -> list.add("d"));
        refused(list, () -> list.add(0, "d"));
        refused(list, () -> list.addAll(Collections.singletonList("d")));
        refused(list, () -> list.addAll(1, Collections.singletonList("d")));
        refused(list, () -> list.set(0, "d"));
        refused(list, () -> list.remove(0));
        refused(list, () -> list.remove("a"));
        refused(list, () -> list.removeAll(Collections.singletonList("a")));
        refused(list, () -> list.retainAll(Collections.singletonList("a")));
        refused(list, list::clear);
        refused(list, () -> list.subList(0, 2).clear());
        refused(list, () -> list.removeIf("a"::equals));
        refused(list, () -> list.replaceAll(String::toUpperCase));
        refused(list, () -> list.sort(Collections.reverseOrder()));
    }

    @Test
    public void mutableListLetsChangesThrough() {
        GuardedArrayList<String> list = list(true, "a", "b", "c");
        list.add("d");
        list.add(0, "z");
        list.addAll(Arrays.asList("e", "f"));
        list.addAll(1, Collections.singletonList("y"));
        list.set(2, "A");
        // remove(0) picks the index overload and remove("f") the object one; from [z, y, a, b, c,
        // d, e, f], the set and both removes give the asserted list.
        list.remove(0);
        list.remove("f");
        assertEquals(Arrays.asList("y", "A", "b", "c", "d", "e"), list);
        list.removeAll(Collections.singletonList("e"));
        list.retainAll(Arrays.asList("A", "b", "c", "d"));
        // Clearing the sub-list view removes A and b from the backing list.
        list.subList(0, 2).clear();
        assertEquals(Arrays.asList("c", "d"), list);
        list.clear();
        assertEquals(0, list.size());
    }
}
