#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources), run by maven-antrun-plugin.

0. Copies src/main/java less the files of build/excluded-sources.txt into target/src, which Maven compiles.
1. Unzips each AAR that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar go into
   target/classes (on the compile and test classpath), res/ is handed to aapt.
2. Writes res/values/public.xml into a merged copy of src/main/res (and stubs/res), so that every resource the
   project defines and the first commit's R$*.java files name keeps the value those files give.
3. Runs Debian's aapt (v1) over the app's resources and every AAR's res into target/resources.ap_, with R.txt.
4. Writes R.java from R.txt for the app package, for each package whose R the code uses (all entries) and for
   each AAR package (its own entries).
5. Writes com/android/tools/test_config.properties for Robolectric (binary resources).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.prt.colorprt.global.release"
# packages whose R the project's code (and stubs) import or use unqualified
CODE_PACKAGES = ["com.evbelor.base", "com.evbelor.lib.mvvm", "com.evbelor.lib.view", "com.evbelor.lib_colorprt",
                 "com.evbelor.modulecp2", "com.evbelor.modulecp4", "com.evbelor.modulemt53", "com.evbelor.user",
                 "com.evbelor.cp4lib", "com.evbelor.mt53lib", "com.evbelor.dophoto", "com.evbelor.hprint.lib_resource",
                 "dialog.util", "org.litepal"]
RES_DIRS = [os.path.join(BASE, "src/main/res"), os.path.join(BASE, "stubs/res")]
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
ASSETS = os.path.join(BASE, "src/main/assets")


def copy_sources():
    """target/src: src/main/java less the files that build/excluded-sources.txt names (one path a line)."""
    src, dest = os.path.join(BASE, "src/main/java"), os.path.join(TARGET, "src")
    excluded = {l.strip() for l in open(os.path.join(BASE, "build/excluded-sources.txt")) if l.strip()}
    wanted = set()
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel not in excluded:
                wanted.add(rel)
                out = os.path.join(dest, rel)
                if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(os.path.join(src, rel)):
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    shutil.copy2(os.path.join(src, rel), out)
    for folder, _, files in os.walk(dest):
        for f in files:
            if os.path.relpath(os.path.join(folder, f), dest) not in wanted:
                os.remove(os.path.join(folder, f))


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] of the AARs."""
    out, classes = [], os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar", name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [m for m in z.namelist() if not m.startswith("META-INF/MANIFEST")])
            open(stamp, "w").close()
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
        res = os.path.join(dest, "res")
        # the old support library only lends its classes to the libraries built on it; AndroidX has its resources
        res = res if os.path.isdir(res) and os.listdir(res) and not package.startswith("android.support") else None
        rtxt = os.path.join(dest, "R.txt")
        out.append((package, res, rtxt if os.path.exists(rtxt) else None))
    return out


def defined_resources(res_dir):
    """(type, name) of every resource a res folder defines."""
    found = set()
    for folder in glob.glob(os.path.join(res_dir, "*")):
        kind = os.path.basename(folder).split("-")[0]
        for path in glob.glob(os.path.join(folder, "*")):
            text = open(path, errors="replace").read() if path.endswith(".xml") else ""
            found.update(("id", n) for n in re.findall(r'@\+id/(\w+)', text))
            if kind != "values":
                found.add((kind, os.path.basename(path).split(".")[0]))
                continue
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                if tag in ("string-array", "integer-array", "array"):
                    tag = "array"
                elif tag == "item":
                    m = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"'
                                  % (re.escape(name), re.escape(name)), text)
                    if not m:
                        continue
                    tag = m.group(1) or m.group(2)
                elif tag in ("declare-styleable", "public", "enum", "flag"):
                    continue
                found.add((tag, name.replace(".", "_")))
    return found


def write_public_xml(res_out):
    """public.xml: the first commit's values for the resources the project defines."""
    defined = defined_resources(res_out)
    fixed = {}
    for path in glob.glob(os.path.join(BASE, "src/main/java/**/R$*.java"), recursive=True):
        kind = re.search(r'R\$(\w+)\.java$', path).group(1)
        for name, value in re.findall(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(path).read()):
            if (kind, name) in defined:
                fixed[(kind, name)] = int(value, 0)
    names = {}
    for folder in glob.glob(os.path.join(res_out, "values*")):
        for path in glob.glob(os.path.join(folder, "*.xml")):
            for tag, name in re.findall(r'<(style)\s[^>]*?name="([^"]+)"', open(path).read()):
                names[("style", name.replace(".", "_"))] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, name), value in sorted(fixed.items(), key=lambda kv: kv[1]):
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, names.get((kind, name), name), value))
    # an id that only a layout's @+id declares is not defined yet when aapt reads public.xml
    lines += ['    <item type="id" name="%s" />' % name for (kind, name) in sorted(fixed) if kind == "id"]
    lines.append("</resources>")
    os.makedirs(os.path.join(res_out, "values"), exist_ok=True)
    open(os.path.join(res_out, "values", "public.xml"), "w").write("\n".join(lines) + "\n")


def read_rtxt(path):
    """[(java type, kind, name, value)] from an R.txt."""
    entries = []
    for line in open(path):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            entries.append(tuple(parts))
    return entries


def write_r(package, entries):
    kinds = {}
    for jtype, kind, name, value in entries:
        kinds.setdefault(kind, []).append((jtype, name, value))
    out = ["/* Written by build/android.py from aapt's R.txt. */", "package %s;" % package, "",
           "public final class R {"]
    for kind in sorted(kinds):
        out.append("  public static final class %s {" % kind)
        for jtype, name, value in kinds[kind]:
            out.append("    public static final %s %s = %s;" % (jtype, name, value))
        out.append("  }")
    out.append("}")
    folder = os.path.join(TARGET, "generated-sources", "r", *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(out) + "\n")


def main():
    copy_sources()
    aars = unpack_aars()
    res_out = os.path.join(TARGET, "res")
    shutil.rmtree(res_out, ignore_errors=True)
    os.makedirs(res_out)
    for res in RES_DIRS:
        if os.path.isdir(res):
            shutil.copytree(res, res_out, dirs_exist_ok=True)
    write_public_xml(res_out)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    rdir = os.path.join(TARGET, "r-txt")
    os.makedirs(rdir, exist_ok=True)
    os.makedirs(os.path.join(TARGET, "aapt-java"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", res_out]
    for _, res, _ in aars:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-J", os.path.join(TARGET, "aapt-java"), "--output-text-symbols", rdir,
            "-F", os.path.join(TARGET, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    entries = read_rtxt(os.path.join(rdir, "R.txt"))
    for package in [APP_PACKAGE] + CODE_PACKAGES:
        write_r(package, entries)
    own = {}
    for package, _, rtxt in aars:
        if rtxt and package not in CODE_PACKAGES:
            own.setdefault(package, set()).update((kind, name) for _, kind, name, _ in read_rtxt(rtxt))
    for package, names in own.items():
        write_r(package, [e for e in entries if (e[1], e[2]) in names])
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
        % (os.path.join(TARGET, "resources.ap_"), MANIFEST, APP_PACKAGE))


if __name__ == "__main__":
    main()
