/*
 * Reads every int field in R's nested classes and checks that each id has 0x7f in its top byte,
 * one type byte per class in bits 16 to 23, and a value no other field repeats.
 */
package online.selmetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypeByteEach() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      // Any field can supply the class's type byte, because the inner loop requires every field to
      // share it.
      int type = c.getFields()[0].getInt(null) >> 16 & 0xff;
      assertTrue(c.getSimpleName(), types.add(type));
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertEquals(f.getName(), type, id >> 16 & 0xff);
        assertTrue(f.getName(), ids.add(id));
      }
    }
    // Duplicates already failed above, so this is the total field count across all classes.
    assertEquals(17, ids.size());
  }
}
