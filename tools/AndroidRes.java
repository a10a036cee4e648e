/*
 * Turns Android library archives (AARs) and an app's resources into an APK, R classes and a
 * Robolectric config by driving the aapt command-line tool. The unpack command must run first,
 * because pack expects each unpacked directory to hold res/, AndroidManifest.xml and R.txt. pack
 * gathers facts across all resource XML before changing any file: framework attr names, macro
 * values and style names. rewrite uses these facts to write each library's res-aapt copy, and then
 * a single aapt run packages everything. The packaged R.txt supplies the ids for each library's
 * own R.java.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build tool, run as `java AndroidRes.java`:
 *   unpack AARS OUT      unzips each AAR of AARS into OUT/NAME (classes.jar, res/, AndroidManifest.xml)
 *   package MANIFEST RES AAR_OUT FRAMEWORK_APK APK GEN TEST_CONFIG
 *                        rewrites each unpacked AAR's res into a copy that Debian's aapt (v1) reads,
 *                        packages the app's res with them into APK, writes R.java for the app and every
 *                        library package into GEN, and the test_config.properties Robolectric reads.
 */
public class AndroidRes {
    public static void main(String[] a) throws Exception {
        // Any first argument other than "unpack" selects pack, which reads seven further
        // arguments.
        if (a[0].equals("unpack")) unpack(Path.of(a[1]), Path.of(a[2]));
        else pack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), a[4], Path.of(a[5]), Path.of(a[6]), Path.of(a[7]));
    }

    static void unpack(Path in, Path out) throws IOException {
        try (Stream<Path> s = Files.list(in)) {
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).toList()) {
                // Strips only a trailing .aar, so foo-1.0.aar unpacks into OUT/foo-1.0.
                Path dir = out.resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).normalize();
                try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        Path f = dir.resolve(e.getName()).normalize();
                        // Skips directory entries, whose parents are created on demand below, and
                        // any entry whose normalized path leaves dir, such as "../x".
                        if (e.isDirectory() || !f.startsWith(dir)) continue;
                        Files.createDirectories(f.getParent());
                        // Copying from the ZipInputStream reads only the current entry, and
                        // REPLACE_EXISTING lets a rerun overwrite the files it wrote before.
                        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static String run(List<String> cmd) throws Exception {
        // Merges stderr into stdout and reads all output before waitFor, so the child never blocks
        // on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes());
        // The message names the first two words, e.g. "aapt package failed:", followed by the
        // tool's output.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + text);
        return text;
    }

    static void pack(Path manifest, Path appRes, Path aarOut, String framework, Path apk, Path gen, Path testConfig)
            throws Exception {
        Set<String> frameworkAttrs = new HashSet<>();
        // Every android:attr name that the framework dump mentions is treated as known, and
        // rewrite handles all other android: attrs as newer.
        Matcher fm = Pattern.compile("android:attr/([\\w.]+)").matcher(run(List.of("aapt", "dump", "resources", framework)));
        while (fm.find()) frameworkAttrs.add(fm.group(1));
        List<Path> libs;
        try (Stream<Path> s = Files.list(aarOut)) {
            // Only directories with res/ count, sorted so that the -S order and the R generation
            // are repeatable.
            libs = s.filter(d -> Files.isDirectory(d.resolve("res"))).sorted().toList();
        }
        Map<String, String> macros = new HashMap<>();
        Set<String> styles = new HashSet<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>"), style = Pattern.compile("<style name=\"([^\"]+)\"");
        List<Path> all = new ArrayList<>(xmlFiles(appRes));
        for (Path lib : libs) all.addAll(xmlFiles(lib.resolve("res")));
        // Collects macros and style names from the app and every library before any rewrite, so a
        // library can use another library's macro or parent style; for a repeated macro name the
        // last file read wins.
        for (Path f : all) {
            String text = Files.readString(f);
            Matcher m = macro.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            for (m = style.matcher(text); m.find(); ) styles.add(m.group(1));
        }
        // -m creates package directories under -J, and --auto-add-overlay lets later -S
        // directories add resources that the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-m", "-f", "--auto-add-overlay", "-M",
                manifest.toString(), "-S", appRes.toString()));
        Map<String, Path> packages = new TreeMap<>();
        Set<String> declaredAttrs = new HashSet<>();
        for (Path lib : libs) {
            Path src = lib.resolve("res"), dst = lib.resolve("res-aapt");
            // Rebuilt from scratch, so files removed upstream do not linger.
            deleteTree(dst);
            for (Path f : files(src)) {
                String folder = src.relativize(f).getName(0).toString();
                Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                // Skips whole folders qualified -v30 or higher: values-v31 is dropped and
                // values-v29 is kept.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                Path t = dst.resolve(src.relativize(f));
                Files.createDirectories(t.getParent());
                // Only XML is rewritten; other files are copied unchanged into the freshly emptied
                // dst.
                if (f.toString().endsWith(".xml")) Files.writeString(t, rewrite(Files.readString(f), folder, macros, styles, frameworkAttrs, declaredAttrs));
                else Files.copy(f, t);
            }
            cmd.add("-S");
            cmd.add(dst.toString());
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // A library gets its own R only when its manifest names a package and its R.txt is
            // non-empty; a later library with the same package replaces an earlier one in the map.
            if (pm.find() && Files.size(lib.resolve("R.txt")) > 0) packages.put(pm.group(1), lib.resolve("R.txt"));
        }
        Matcher am = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        am.find();
        // The app manifest must carry package=; its R.java comes from aapt's -J output, so it is
        // removed here.
        packages.remove(am.group(1));
        // Wiping gen drops R.java files of libraries that are gone.
        deleteTree(gen);
        Files.createDirectories(gen);
        // --output-text-symbols writes gen/R.txt, which is read just below.
        cmd.addAll(List.of("-I", framework, "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", gen.toString()));
        System.out.print(run(cmd));
        // Each library's R holds its own names (its R.txt) with the ids of the packaged table.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            // A line such as "int string app_name 0x7f0a0001" maps "string app_name" to its id;
            // limit 4 keeps a styleable array "{ 0x1, 0x2 }" whole.
            ids.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> p : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(p.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // Names missing from the packaged table keep the value from the library's own
                // R.txt.
                String value = ids.getOrDefault(f[1] + " " + f[2], f[3]);
                // Groups fields by resource class, sorted; int[] values gain "new int[] " so "{
                // ... }" becomes a valid initializer.
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(f[0]).append(' ')
                        .append(f[2]).append(" = ").append(f[0].equals("int[]") ? "new int[] " : "").append(value).append(";\n");
            }
            StringBuilder r = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> r.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            // Example: com.example.lib becomes GEN/com/example/lib/R.java.
            Path file = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, r.append("}\n"));
        }
        Files.createDirectories(testConfig.getParent());
        // An absolute apk path keeps the config valid from any working directory.
        Files.writeString(testConfig, "android_resource_apk=" + apk.toAbsolutePath() + "\nandroid_custom_package=" + am.group(1) + "\n");
    }

    /** The rewrites that make aapt v1 read what aapt2 reads (macros, id items, fractions, newer framework attrs). */
    static String rewrite(String x, String folder, Map<String, String> macros, Set<String> styles, Set<String> frameworkAttrs,
            Set<String> declaredAttrs) {
        // Macro definitions are removed because their values were already collected into macros.
        x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Up to five passes resolve chains such as @macro/a to @macro/b to a value; unknown names
        // stay as written.
        for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(b);
            x = b.toString();
        }
        // An <id name="x"/> becomes <item type="id" name="x"/>.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // A percent dimen such as 50% becomes a fraction item.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // In layout folders every @id/ reference also declares the id.
        if (folder.startsWith("layout")) x = x.replace("\"@id/", "\"@+id/");
        // Drops format from android: attr declarations, whichever order the two attributes appear
        // in.
        x = x.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
        x = x.replaceAll("(<attr name=\"android:[\\w]+\")\\s+format=\"[^\"]*\"", "$1");
        // A style whose implied parent (its name up to the last dot) exists nowhere: aapt v1 would demand it.
        Matcher st = Pattern.compile("<style name=\"([^\"]+)\\.[^.\"]+\"(\\s*)(?=/?>)").matcher(x);
        StringBuilder sb0 = new StringBuilder();
        while (st.find()) st.appendReplacement(sb0, Matcher.quoteReplacement(styles.contains(st.group(1)) ? st.group() : st.group() + " parent=\"\""));
        st.appendTail(sb0);
        x = sb0.toString();
        // Framework attrs newer than the framework apk: dropped from styles and views, app attrs in styleables.
        Matcher m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>|\\sandroid:(\\w+)=\"[^\"]*\"|<attr name=\"android:(\\w+)\"\\s*/>").matcher(x);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String name = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
            String rep = m.group();
            if (!frameworkAttrs.contains(name)) {
                // Style items and view attributes are removed, while a styleable entry becomes the
                // app attr android_NAME; because declaredAttrs is shared across libraries, only
                // the first one carries a format.
                if (m.group(3) == null) rep = "";
                else rep = declaredAttrs.add(name) ? "<attr name=\"android_" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" : "<attr name=\"android_" + name + "\"/>";
            }
            m.appendReplacement(b, Matcher.quoteReplacement(rep));
        }
        m.appendTail(b);
        x = b.toString();
        // A repeated attr inside one declare-styleable.
        Matcher s = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        b = new StringBuilder();
        while (s.find()) {
            // The seen set is per styleable, and a second attr with the same name is dropped
            // whether it is self-closing or has a body.
            Set<String> seen = new HashSet<>();
            Matcher at = Pattern.compile("(?s)<attr name=\"([^\"]+)\"(\\s*/>|[^/]*?>.*?</attr>)").matcher(s.group());
            StringBuilder sb = new StringBuilder();
            while (at.find()) at.appendReplacement(sb, Matcher.quoteReplacement(seen.add(at.group(1)) ? at.group() : ""));
            at.appendTail(sb);
            s.appendReplacement(b, Matcher.quoteReplacement(sb.toString()));
        }
        s.appendTail(b);
        return b.toString();
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorted so that copying and the collected maps follow a fixed order.
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        return files(dir).stream().filter(p -> p.toString().endsWith(".xml")).toList();
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing directory is not an error.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
