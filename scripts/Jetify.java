// Renames old support-library class references to AndroidX ones in every .class file under a folder.
// java -cp <asm jars> scripts/Jetify.java <map> <classes dir>; map lines: "<old name or package/> <new>"
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
  public static void main(String[] a) throws Exception {
    Map<String, String> map = new LinkedHashMap<>();
    for (String l : Files.readAllLines(Path.of(a[0]))) {
      String[] p = l.trim().split("\\s+");
      if (p.length == 2) map.put(p[0], p[1]);
    }
    Remapper r = new Remapper() {
      @Override public String map(String name) {
        for (var e : map.entrySet()) {
          String k = e.getKey();
          if (k.endsWith("/") ? name.startsWith(k) : name.equals(k) || name.startsWith(k + "$"))
            return e.getValue() + name.substring(k.length());
        }
        return name;
      }
    };
    try (var files = Files.walk(Path.of(a[1]))) {
      for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
        ClassWriter w = new ClassWriter(0);
        new ClassReader(Files.readAllBytes(f)).accept(new ClassRemapper(w, r), 0);
        Files.write(f, w.toByteArray());
      }
    }
  }
}
