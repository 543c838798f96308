/*
 * Checks that every generated R constant appears, with its ID, type and name, as a line in aapt2's
 * resource dump of the packaged archive.
 */
package com.LorveNia.RelicsUnderSiege;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdNamesItsPackagedResource() throws Exception {
    Process aapt2 = new ProcessBuilder("aapt2", "dump", "resources", "target/resources.ap_").start();
    // Dots become underscores so dotted resource names match their R field names.
    String dump = new String(aapt2.getInputStream().readAllBytes()).replace('.', '_');
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // Styleable holds int arrays rather than single resource IDs, so it is skipped.
      if (type == R.styleable.class) continue;
      for (Field field : type.getFields()) {
        String line = String.format("resource 0x%08x %s/%s\n", field.getInt(null), type.getSimpleName(), field.getName());
        assertTrue(line, dump.contains(line));
      }
    }
  }
}
