#!/usr/bin/env python3
"""Does for the plain Maven build what the Android Gradle plugin would do with the AARs.

Maven runs it in generate-sources, after it has copied the AARs to target/aars:
1. unpacks each AAR: its classes into target/classes (androidx.test's into target/test-classes)
   and its res/ into target/aar/<name>/res, mended for the three forms Debian's aapt (v1) rejects;
2. links src/main/res and every AAR's res with aapt into target/app.ap_ (with R.txt beside it);
3. writes each library's R class from its own R.txt with the ids aapt gave.
The app's R.java is hand-kept in src/main/java; res/values/public.xml pins those ids.
"""
import glob
import io
import os
import re
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SYMBOL = re.compile(r"(int(?:\[\])?) (\w+) (\w+) (.*)")


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not name.endswith("/") and name != "META-INF/MANIFEST.MF":
                jar.extract(name, dest)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar", name)
    classes = os.path.join(TARGET, "test-classes" if name.startswith("androidx.test") else "classes")
    with zipfile.ZipFile(aar) as zf:
        zf.extractall(out)
        for entry in zf.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(zf.read(entry), classes)
    for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        with open(values, encoding="utf-8") as f:
            text = f.read()
        fixed = re.sub(r"<id name=", '<item type="id" name=', text).replace("</id>", "</item>")
        fixed = re.sub(r'<attr [^>]*name="android:[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), fixed)
        if fixed != text:
            with open(values, "w", encoding="utf-8") as f:
                f.write(fixed)
    return out


def read_symbols(path):
    symbols = {}
    if os.path.exists(path):
        with open(path, encoding="utf-8") as f:
            for line in f:
                m = SYMBOL.match(line.strip())
                if m:
                    symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return symbols


def package_of(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def write_r(package, keys, final):
    by_type = {}
    for kind, name in sorted(keys):
        if (kind, name) in final:
            java_type, value = final[(kind, name)]
            if java_type == "int[]":
                value = "{ " + value.strip("{} ") + " }"
            by_type.setdefault(kind, []).append(
                "    public static final %s %s = %s;" % (java_type, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind, fields in by_type.items():
        lines += ["  public static final class %s {" % kind] + fields + ["  }"]
    path = os.path.join(TARGET, "generated-sources", "r", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(lines + ["}", ""]))


def main():
    aars = [unpack(aar) for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))]
    res_dirs = [os.path.join(d, "res") for d in aars if os.path.isdir(os.path.join(d, "res"))]

    # A library may use @id/x before any @+id/x: every library id is declared up front.
    library_ids = set()
    for d in aars:
        library_ids |= {name for kind, name in read_symbols(os.path.join(d, "R.txt")) if kind == "id"}
    ids_dir = os.path.join(TARGET, "res-ids", "values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '<item type="id" name="%s"/>\n' % name for name in sorted(library_ids)))

    r_dir = os.path.join(TARGET, "aapt-r")
    os.makedirs(r_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
               "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs + [os.path.dirname(ids_dir)]:
        command += ["-S", d]
    command += ["-J", r_dir, "--output-text-symbols", r_dir, "-F", os.path.join(TARGET, "app.ap_")]
    subprocess.run(command, check=True)

    final = read_symbols(os.path.join(r_dir, "R.txt"))
    packages = {}
    for d in aars:
        packages.setdefault(package_of(d), set()).update(read_symbols(os.path.join(d, "R.txt")))
    for package, keys in packages.items():
        if keys:
            write_r(package, keys, final)


if __name__ == "__main__":
    main()
