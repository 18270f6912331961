/*
 * Checks two caches keyed by an ordered triple of classes. A stored value comes back for the same
 * triple, and an unstored or reordered triple gives null. A repeated lookup after a miss still
 * succeeds. The load path cache also keeps a stored null apart from a real path through
 * isEmptyLoadPath.
 */
package z0;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    @Test
    public void loadPathCacheStoresPathsAndMarksStoredNull() {
        LoadPathCache cache = new LoadPathCache();
        // A real LoadPath with one DecodePath, no decoders and a unit transcoder, used only as a
        // distinct object to compare by identity.
        LoadPath<String, String, String> path = new LoadPath<>(String.class, String.class,
                String.class, Collections.singletonList(new DecodePath<>(String.class,
                String.class, String.class, Collections.emptyList(), UnitTranscoder.<String>get(),
                null)), null);
        cache.put(String.class, Integer.class, Long.class, path);
        // Storing null records that this triple has no path, and the last assertion expects
        // isEmptyLoadPath to report it as empty.
        cache.put(Long.class, Integer.class, String.class, null);

        assertSame(path, cache.get(String.class, Integer.class, Long.class));
        assertNull(cache.get(Integer.class, String.class, Long.class));
        // The pooled key changed by the lookup above must not disturb the stored keys.
        assertSame(path, cache.get(String.class, Integer.class, Long.class));
        assertFalse(cache.isEmptyLoadPath(path));
        assertTrue(cache.isEmptyLoadPath(cache.get(Long.class, Integer.class, String.class)));
    }

    @Test
    public void classListCacheFindsListsByOrderedTriple() {
        ModelToResourceClassCache cache = new ModelToResourceClassCache();
        List<Class<?>> list = Arrays.<Class<?>>asList(String.class, Integer.class);
        cache.put(String.class, Integer.class, Long.class, list);

        assertSame(list, cache.get(String.class, Integer.class, Long.class));
        // The reversed triple misses, so the key keeps the order of its classes.
        assertNull(cache.get(Long.class, Integer.class, String.class));
        assertSame(list, cache.get(String.class, Integer.class, Long.class));
    }
}
