/*
 * Prepares Android resources and dependency classes so a plain Maven and javac build can use aapt
 * v1. main runs the steps in a fixed order: copySources, then unpacking each AAR with unzip (which
 * passes every class through jetify and renameSupport), then fixResources on the unpacked res
 * trees, then two aapt runs through run, then writing and compiling R classes. The list of
 * unpacked AAR directories built in main is the shared state: fixResources rewrites their XML in
 * place, and the link and R steps read those same folders afterwards. Generated R sources, app-src
 * and each AAR's unpack folder are cleared with deleteTree before being refilled.
 */
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.function.Predicate;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;

/**
 * Build step the pom runs in generate-sources (java tools/AndroidRes.java BASEDIR ANDROID_ALL_JAR EXTRA_PACKAGES).
 * 0. copies src/main/java to target/app-src, less the files that excluded-sources.txt names;
 * Input: target/aar/{compile,runtime,test,...}/*.aar (copied there by maven-dependency-plugin).
 * 1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes (test AARs: target/test-classes);
 * 2. makes the AARs' res/ readable by Debian's aapt v1 (aapt2-only syntax rewritten, -v30+ folders dropped);
 * 3. builds target/android-extra.apk: attrs of android-all missing from framework-res.apk (API 29), same ids;
 * 4. links src/main/res + every AAR res/ into target/resources.ap_ and writes R.java for the manifest
 *    package and EXTRA_PACKAGES; writes a trimmed R for each AAR package (names from its R.txt, ids from the app);
 * 5. compiles all R classes into target/classes.
 */
public class AndroidRes {
  /**
   * Can be overridden with -Dframework; this APK is both dumped for known attrs and passed as the
   * first -I include when linking.
   */
  static final String FRAMEWORK = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
  /**
   * fixResources deletes any res folder whose -vNN qualifier is above this, e.g. values-v30 goes
   * and values-v29 stays.
   */
  static final int FRAMEWORK_API = 29; // Debian's framework-res.apk

  public static void main(String[] args) throws Exception {
    // args[0] is the project base directory, and every other path here is derived from it.
    Path base = Path.of(args[0]), target = base.resolve("target"), aars = target.resolve("aar");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path rSrc = target.resolve("generated-sources/r");
    // Cleared first so R files for packages no longer present cannot reach the javac step at the
    // end.
    deleteTree(rSrc);
    copySources(base.resolve("src/main/java"), target.resolve("app-src"), base.resolve("excluded-sources.txt"));
    List<Path> libs = new ArrayList<>();
    try (Stream<Path> s = Files.walk(aars, 2)) {
      // Depth 2 reaches target/aar/<scope>/x.aar; sorting keeps the order of libs, and so of the
      // -S folders, the same between runs.
      for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        // Each AAR unpacks into a sibling folder named without .aar, e.g. aar/compile/foo.aar ->
        // aar/compile/foo.
        Path dir = Path.of(aar.toString().replaceAll("\\.aar$", ""));
        deleteTree(dir);
        unzip(aar, dir, n -> true);
        // The scope is the AAR's parent folder name, and only "test" sends its classes to
        // test-classes.
        Path out = aar.getParent().getFileName().toString().equals("test") ? testClasses : classes;
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> l = Files.list(dir.resolve("libs"))) { l.forEach(jars::add); }
        // Jars that share a class name overwrite each other in the output folder; class entries
        // are rewritten by jetify inside unzip.
        for (Path jar : jars) if (Files.exists(jar))
          unzip(jar, out, n -> !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/"));
        // Later steps work on the unpack folder, not on the .aar file.
        libs.add(dir);
      }
    }
    // Must run before the link below, because aapt reads these same res folders.
    fixResources(libs);

    // android-extra.apk: package "android" (id 0x01) holding the attrs aapt's framework-res lacks, with the real ids
    Set<String> known = new HashSet<>();
    // Capture mode returns aapt's output; every android:attr/NAME in the dump counts as an attr
    // the installed framework already defines.
    Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(run(true, "aapt", "dump", "resources", FRAMEWORK));
    while (m.find()) known.add(m.group(1));
    StringBuilder attrs = new StringBuilder("<resources>\n");
    // A null parent loader makes android.R load only from the android-all jar in args[1].
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Path.of(args[1]).toUri().toURL()}, null)) {
      for (var f : Class.forName("android.R$attr", false, cl).getFields())
        if (!known.contains(f.getName()) && (f.getInt(null) >>> 16) == 0x0101) // skip staged (flagged) ids
          attrs.append(String.format("<attr name=\"%s\"/><public type=\"attr\" name=\"%1$s\" id=\"0x%08x\"/>%n", f.getName(), f.getInt(null)));
    }
    Path extra = target.resolve("android-extra");
    Files.createDirectories(extra.resolve("res/values"));
    Files.writeString(extra.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Files.writeString(extra.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
    // The <public> entries pin each attr to the id android-all gives it, so app code compiled
    // against android-all sees the same values.
    run(false, "aapt", "package", "-f", "-x", "-M", extra + "/AndroidManifest.xml", "-S", extra + "/res", "-F", target + "/android-extra.apk");

    // link app + AAR resources
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base + "/src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-I", target + "/android-extra.apk",
        "-S", base + "/src/main/res"));
    // Each AAR's res folder is added as another -S, in the sorted libs order.
    for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base + "/src/main/assets"); }
    // -J writes the app's R.java under generated-sources/r; --output-text-symbols writes
    // target/R.txt, which the per-package R step below reads.
    cmd.addAll(List.of("-F", target + "/resources.ap_", "-J", rSrc.toString(), "--output-text-symbols", target.toString()));
    // EXTRA_PACKAGES receive R classes with the app's ids; a blank third argument adds nothing.
    if (args.length > 2 && !args[2].isBlank()) { cmd.add("--extra-packages"); cmd.add(args[2]); }
    Files.createDirectories(rSrc);
    // Human-readable copy of the exact command, one option per line, for rerunning it by hand.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd).replace(" -", " \\\n  -") + "\n");
    run(false, cmd.toArray(new String[0]));

    // one trimmed R per AAR package: the names in the AAR's R.txt, with the app's ids
    Map<String, String> appSymbols = new HashMap<>();   // "type name" -> "javaType value"
    // A line like "int id foo 0x7f080001" is stored as "id foo" -> "int 0x7f080001"; the split
    // limit of 4 keeps a styleable array's whole brace list in p[3].
    for (String line : Files.readAllLines(target.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      appSymbols.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
    Map<String, Set<String>> libSymbols = new TreeMap<>();  // package -> "type name"
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt");
      String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
      // Libraries with no package attribute, or with an absent or empty R.txt, get no R.
      if (pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      // Several AARs can share one package; their names merge into one sorted set.
      Set<String> names = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
      // Only type and name are kept; the library's own ids are ignored because the app link
      // numbered them again.
      for (String line : Files.readAllLines(rtxt)) { String[] p = line.split(" "); if (p.length > 2) names.add(p[1] + " " + p[2]); }
    }
    // aapt already wrote the full R for the app package to the same path, so a trimmed one must
    // not overwrite it.
    libSymbols.remove(appPackage);
    for (var e : libSymbols.entrySet()) {
      // TreeMaps and TreeSets keep the nested classes and fields in sorted order, so the generated
      // source is the same on each run.
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String sym : e.getValue()) {
        String v = appSymbols.get(sym);
        if (v == null) continue; // dropped by a newer version of that library: no field, as with Gradle
        // For example "styleable Foo" with "int[] { 0x7f040001 }" yields "public static final
        // int[] Foo = { 0x7f040001 };".
        String[] tn = sym.split(" "), jv = v.split(" ", 2);
        types.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append(String.format("    public static final %s %s = %s;%n", jv[0], tn[1], jv[1]));
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
      types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
      // The package becomes the folder path, e.g. a.b -> generated-sources/r/a/b/R.java.
      Path file = rSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(file.getParent());
      Files.writeString(file, src.append("}\n"));
    }
    // The R classes land in target/classes beside the unpacked AAR classes.
    List<String> javac = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", classes.toString()));
    try (Stream<Path> s = Files.walk(rSrc)) { s.filter(p -> p.toString().endsWith(".java")).forEach(p -> javac.add(p.toString())); }
    Files.createDirectories(classes);
    // Null streams leave javac's messages on the console; a non-zero result stops the build.
    if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
      throw new IllegalStateException("javac of R classes failed");
    System.out.println("[AndroidRes] " + libs.size() + " AARs, R for " + appPackage + " " + (args.length > 2 ? args[2] : "")
        + " and " + libSymbols.size() + " AAR packages");
  }

  /** src/main/java -> target/app-src, less the files that excluded-sources.txt names (one path a line, "#" comments). */
  static void copySources(Path src, Path dest, Path list) throws IOException {
    Set<String> excluded = new HashSet<>();
    if (Files.exists(list))
      for (String line : Files.readAllLines(list)) {
        // Text after "#" is dropped, so "a/B.java # note" excludes a/B.java; matching is exact
        // against the slash-separated path relative to src.
        String path = line.replaceAll("#.*", "").trim();
        if (!path.isEmpty()) excluded.add(path);
      }
    // Cleared so a file newly listed as excluded does not linger from an earlier copy.
    deleteTree(dest);
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Backslashes become slashes so entries in the list match on Windows too.
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (excluded.contains(rel)) continue;
        Path out = dest.resolve(rel);
        Files.createDirectories(out.getParent());
        Files.copy(f, out);
      }
    }
  }

  /** aapt2-era AAR resources -> syntax aapt v1 accepts. */
  static void fixResources(List<Path> libs) throws IOException {
    // Macro name -> body, gathered from all libraries first, so a @macro reference can resolve to
    // a macro defined in a different AAR.
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    List<Path> xmls = new ArrayList<>();
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> dirs = Files.list(res)) {
        for (Path d : dirs.collect(Collectors.toList())) {
          // "drawable-v21" keeps its folder, "values-v31" is deleted, and folders with no -vNN
          // suffix always stay.
          Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
          if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) { deleteTree(d); continue; }
          // Only XML files directly inside each res subfolder are collected.
          try (Stream<Path> f = Files.list(d)) { f.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        }
      }
    }
    // Macro definitions are read only from values* folders.
    for (Path x : xmls) if (x.getParent().getFileName().toString().startsWith("values")) {
      Matcher m = macro.matcher(Files.readString(x));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path x : xmls) {
      String t = Files.readString(x), o = t;
      if (x.getParent().getFileName().toString().startsWith("values")) {
        // Macro definitions are removed once collected, since their bodies are inlined below.
        t = macro.matcher(t).replaceAll("");
        // An id declared as <id name="x"/> becomes the equivalent item form.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Format is stripped from redeclared android: attrs, whichever order the two attributes
        // appear in.
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // Percent dimens become plain items, e.g. <dimen name="w">50%</dimen> -> <item name="w"
        // type="dimen">50%</item>.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      } else {
        t = t.replace("=\"@id/", "=\"@+id/"); // aapt v1 wants an id declared before it is referenced
      }
      // Each @macro/name in any XML is replaced by its collected body; quoteReplacement keeps any
      // $ or backslash in the body literal.
      t = Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
      // Only files whose text changed are written back.
      if (!t.equals(o)) Files.writeString(x, t);
    }
  }

  /**
   * Returns the value of the first package="..." text in the file, or null when there is none;
   * this is a regex search, not an XML parse.
   */
  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /**
   * capture only affects printing: with false, output is echoed without aapt's "ResourceType W"
   * lines and blank lines; the output is returned either way.
   */
  static String run(boolean capture, String... cmd) throws Exception {
    Process p;
    try {
      // stderr is merged into stdout so a single read drains both and the child cannot stall on a
      // full error pipe.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      // Failure to start means the program is not installed, so the message names the packages
      // that provide it.
      throw new IllegalStateException("cannot run " + cmd[0] + ": apt-get install -y aapt android-framework-res", e);
    }
    // All output is read before waitFor, so a process that writes a lot cannot block on its pipe.
    String out = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + "\n" + out);
    if (!capture) out.lines().filter(l -> !l.contains("ResourceType W") && !l.isBlank()).forEach(System.out::println);
    return out;
  }

  /**
   * Extracts every non-directory entry whose name passes filter; existing files are overwritten.
   */
  static void unzip(Path zip, Path dest, Predicate<String> filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.test(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves dest, e.g. "../x", are rejected.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        if (e.getName().endsWith(".class")) Files.write(out, jetify(in.readAllBytes()));
        else Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Old support-library classes that some served AARs (SmartRefreshLayout 2.x) were built against -> AndroidX. */
  static final String[][] SUPPORT_TO_ANDROIDX = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
    {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
    {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
    {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
    {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /** What Jetifier does for the classes above: rewrites the names in a class file's constant pool. */
  static byte[] jetify(byte[] cls) throws IOException {
    // ISO-8859-1 maps each byte to one char, so the substring check needs no real decoding;
    // classes without a match are returned as the same array.
    if (!new String(cls, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return cls;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    // 256 bytes of headroom, since renamed names can be longer.
    ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
    DataOutputStream out = new DataOutputStream(buf);
    out.writeInt(in.readInt());   // magic
    out.writeInt(in.readInt());   // minor, major version
    // count is one more than the pool slots, which are numbered from 1.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // Tag 1 is Utf8; readUTF and writeUTF use the class-file modified UTF-8 with a two-byte
        // length, so a renamed string is written with its new length.
        case 1: out.writeUTF(renameSupport(in.readUTF())); break;
        // Long and Double entries use two slots, so i skips the next index.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        // Four-byte entries: Integer, Float, the three member refs, NameAndType, Dynamic and
        // InvokeDynamic.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // MethodHandle: a one-byte kind then a two-byte index.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // Class, String, MethodType, Module and Package each hold one two-byte index.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    // The rest of the class refers to the pool only by index, and renaming keeps every index, so
    // it is copied byte for byte.
    in.transferTo(out);
    return buf.toByteArray();
  }

  static String renameSupport(String s) {
    if (!s.contains("android/support/")) return s;
    for (String[] m : SUPPORT_TO_ANDROIDX)
      s = m[0].endsWith("/") ? s.replace(m[0], m[1]) : s.replaceAll(Pattern.quote(m[0]) + "(?=[;$<]|$)", Matcher.quoteReplacement(m[1]));
    return s;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order visits children before their parents, so each directory is already empty when
    // it is deleted.
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
  }
}
