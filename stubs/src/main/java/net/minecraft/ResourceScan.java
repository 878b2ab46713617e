// Stand-in for the game's resource packs: lists the files under a folder of the class path, in folders and in jars.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ResourceScan {
    private ResourceScan() {
    }

    /** Every resource path (with '/' separators) on the class path that starts with the prefix. */
    public static List<String> find(String prefix) {
        TreeSet<String> found = new TreeSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            try {
                if (file.isDirectory()) {
                    Path root = file.toPath();
                    Path dir = root.resolve(prefix);
                    if (Files.isDirectory(dir)) {
                        try (Stream<Path> walk = Files.walk(dir)) {
                            walk.filter(Files::isRegularFile).forEach(p -> found.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
                        }
                    }
                } else if (file.isFile() && entry.endsWith(".jar")) {
                    try (ZipFile zip = new ZipFile(file)) {
                        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                            String name = e.nextElement().getName();
                            if (name.startsWith(prefix + "/") && !name.endsWith("/")) {
                                found.add(name);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return new ArrayList<>(found);
    }

    /** The namespaces below a root folder such as assets or data. */
    public static List<String> namespaces(String root) {
        TreeSet<String> names = new TreeSet<>();
        for (String path : find(root)) {
            names.add(path.split("/")[1]);
        }
        return new ArrayList<>(names);
    }
}
