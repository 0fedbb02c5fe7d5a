package collection;

import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection's array map, under the name the transitions library uses.
 */
public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
