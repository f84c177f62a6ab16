/*
 * Reads every static int in R's nested classes by reflection and checks that each id has top byte
 * 0x7f, that each class uses one type byte not used by another class, and that no id repeats.
 */
package com.ralnerex.science31340;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsOneTypePerClassAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>(), ids = new HashSet<>();
    Class<?>[] classes = R.class.getDeclaredClasses();
    assertEquals(8, classes.length);
    for (Class<?> c : classes) {
      Set<Integer> own = new HashSet<>();
      for (Field f : c.getDeclaredFields()) {
        // getInt(null) reads a static field and throws if a field is not an int.
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // Bits 16 to 23 hold the type byte, so 2131427356 (0x7f0b001c) gives 0x0b.
        own.add(id >> 16 & 0xff);
        assertTrue(f.getName(), ids.add(id));
      }
      assertEquals(c.getName(), 1, own.size());
      // addAll returns false if an earlier class already used this type byte.
      assertTrue(c.getName(), types.addAll(own));
    }
    assertEquals(2131427356, R.layout.activity_main);
  }
}
