/*
 * Map entry tied to one key of an IndexedHashMap, caching that key's slot index. Reads and writes
 * go to the table's delegate map when there is one; otherwise refreshIndex checks the index before
 * the value array is used.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends BaseMapEntry {
  public final IndexedHashMap table;
  public final Object key;
  public int index;

  public MapEntryView(IndexedHashMap table, int index) {
    super(0);
    this.table = table;
    this.key = table.keyArray()[index];
    this.index = index;
  }

  // Looks the key up again when the cached index no longer points at it.
  public final void refreshIndex() {
    // For example, a cached index of 3 after the table shrinks to size 2 forces a fresh indexOf
    // lookup.
    if (index == -1 || index >= table.size() || !ObjectEquality.areEqual(key, table.keyArray()[index])) {
      index = table.indexOf(key);
    }
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    Map<Object, Object> delegate = table.delegateMap();
    if (delegate != null) {
      return delegate.get(key);
    }
    refreshIndex();
    return (index == -1) ? null : table.valueArray()[index];
  }

  @Override
  public Object setValue(Object value) {
    Map<Object, Object> delegate = table.delegateMap();
    if (delegate != null) {
      return delegate.put(key, value);
    }
    refreshIndex();
    // A key that is no longer present is put back, and null is returned as the old value.
    if (index == -1) {
      table.put(key, value);
      return null;
    } else {
      Object oldValue = table.valueArray()[index];
      table.valueArray()[index] = value;
      return oldValue;
    }
  }
}
