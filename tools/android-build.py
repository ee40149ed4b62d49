#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for, run in generate-sources.

1. Stage src/main/java into target/staged-src, leaving out the files that the README's left-out list names.
2. Unpack the AARs that Maven copied to target/aar: their classes into target/classes (test-only ones into
   target/test-classes), their resources into target/aar-res, rewritten where Debian's aapt (v1) can't read them.
3. Build a small framework package with the public resources of API 30-35 at their real ids (read from
   android-all's android.R), which aapt's framework-res.apk (API 29) lacks and the AARs name.
4. Merge the manifests, link src/main/res and the AAR resources with aapt into target/resources.ap_.
5. Write the R classes (each AAR's package, and the app packages that have no committed R) and compile them.
6. Write com/android/tools/test_config.properties, which Robolectric reads.
Usage: android-build.py <project dir> <target dir> <android-all jar>
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT, TARGET, ANDROID_ALL = sys.argv[1:4]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.example.obrato"
# App packages whose R the sources use but the first commit doesn't hold.
GENERATED_APP_R = ["com.obrato.quiz2", "com.obrato.widget", "com.ixnovik.privacy", "com.selmetix.ad"]
ANDROID_NS = "http://schemas.android.com/apk/res/android"
ET.register_namespace("android", ANDROID_NS)
ET.register_namespace("tools", "http://schemas.android.com/tools")


def path(*parts):
    return os.path.join(TARGET, *parts)


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write("".join(line + "\n" for line in (result.stdout + result.stderr).splitlines()
                                 if "ResourceType W" not in line))
        sys.exit("failed: " + " ".join(cmd[:3]) + " ...")
    return result.stdout


def left_out():
    """Paths in backticks between the left-out markers of README.md."""
    text = open(os.path.join(ROOT, "README.md"), encoding="utf-8").read()
    section = text.split("<!-- left-out:start -->")[1].split("<!-- left-out:end -->")[0]
    return set(re.findall(r"`(src/main/java/[^`]+)`", section))


def stage_sources():
    skip = left_out()
    src = os.path.join(ROOT, "src/main/java")
    missing = [p for p in skip if not os.path.exists(os.path.join(ROOT, p))]
    if missing:
        sys.exit("README's left-out list names files that don't exist: " + ", ".join(sorted(missing)))
    out = path("staged-src")
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for name in files:
            full = os.path.join(dirpath, name)
            if os.path.relpath(full, ROOT) in skip:
                continue
            dest = os.path.join(out, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)


# aapt v1 can't read some constructs of newer AAR resources; these rewrite them to older forms.
def fix_values(text):
    text = re.sub(r"<id name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<dimen name=\"(\w+)\">([\d.]+%)</dimen>", r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # An android: attribute named again inside a styleable may not carry a format.
    return re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                  lambda tag: re.sub(r"\s+format=\"[^\"]*\"", "", tag.group(0)), text)


def fix_xml(text):
    return text.replace("\"@id/", "\"@+id/")


def unpack_aar(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    res_dir = path("aar-res", name)
    stamp = os.path.join(res_dir, ".stamp")
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        symbols = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
        if not os.path.exists(stamp) or not os.path.exists(classes_dir + "/.aar-" + name):
            shutil.rmtree(res_dir, ignore_errors=True)
            os.makedirs(res_dir)
            for entry in z.namelist():
                if entry.startswith("res/") and not entry.endswith("/"):
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        text = data.decode("utf-8")
                        text = fix_values(text) if entry.split("/")[1].startswith("values") else fix_xml(text)
                        data = text.encode("utf-8")
                    dest = os.path.join(res_dir, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    open(dest, "wb").write(data)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = path("aar-jars", name + "-" + os.path.basename(entry))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    open(jar, "wb").write(z.read(entry))
                    with zipfile.ZipFile(jar) as classes:
                        for member in classes.namelist():
                            if not member.endswith("/") and not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", member):
                                classes.extract(member, classes_dir)
            os.makedirs(classes_dir, exist_ok=True)
            open(classes_dir + "/.aar-" + name, "w").close()
            open(stamp, "w").close()
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(path("aar-jars", name + "-" + os.path.basename(entry))) as classes:
                    KEEP.update(os.path.join(classes_dir, m) for m in classes.namelist() if not m.endswith("/"))
    return {"name": name, "package": package, "manifest": manifest, "symbols": symbols,
            "res": res_dir + "/res" if os.path.isdir(res_dir + "/res") else None}


def framework_stub():
    """A package with id 0x01 holding the public framework resources newer than framework-res.apk."""
    apk = path("framework-stub.apk")
    if os.path.exists(apk):
        return apk
    # Names that framework-res holds, public or private (a private one can't be declared again).
    have = set(re.findall(r"resource 0x01[0-9a-f]{6} android:\^?(\w+?)(?:-private)?/(\S+?):",
                          run(["aapt", "dump", "resources", FRAMEWORK_RES])))
    types = ["attr", "id", "style", "string", "color", "dimen", "drawable", "integer", "bool", "array", "anim",
             "animator", "interpolator", "layout", "transition", "xml", "raw", "mipmap", "plurals"]
    dump = run(["javap", "-constants", "-cp", ANDROID_ALL] + ["android.R$" + t for t in types])
    values, public = [], []
    kind = None
    for line in dump.splitlines():
        header = re.match(r"public final class android\.R\$(\w+)", line)
        if header:
            kind = header.group(1)
            continue
        field = re.search(r"public static final int (\w+) = (-?\d+);", line)
        if not field or kind is None:
            continue
        name, rid = field.group(1), int(field.group(2))
        if kind == "style":
            name = name.replace("_", ".")
        if (kind, name) in have or (kind, field.group(1)) in have:
            continue
        if kind == "attr":
            values.append(f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>')
        elif kind == "style":
            values.append(f'<style name="{name}"/>')
        elif kind == "id":
            values.append(f'<item type="id" name="{name}"/>')
        elif kind in ("string", "color", "dimen", "integer", "bool", "drawable"):
            value = {"string": "", "color": "#00000000", "dimen": "0dp", "integer": "0", "bool": "false",
                     "drawable": "#00000000"}[kind]
            values.append(f'<item type="{kind}" name="{name}">{value}</item>')
        else:
            continue
        public.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
    res = path("framework-stub", "res", "values")
    os.makedirs(res, exist_ok=True)
    open(os.path.join(res, "values.xml"), "w").write("<resources>\n" + "\n".join(values) + "\n</resources>\n")
    open(os.path.join(res, "public.xml"), "w").write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    manifest = path("framework-stub", "AndroidManifest.xml")
    open(manifest, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", manifest, "-S", path("framework-stub", "res"), "-I", FRAMEWORK_RES, "-F", apk])
    return apk


def merge_manifests(aars):
    tree = ET.parse(os.path.join(ROOT, "src/main/AndroidManifest.xml"))
    root = tree.getroot()
    application = root.find("application")
    seen = {e.get(f"{{{ANDROID_NS}}}name") for e in root.iter() if e.get(f"{{{ANDROID_NS}}}name")}
    for aar in aars:
        lib = ET.fromstring(aar["manifest"].replace("${applicationId}", APP_PACKAGE))
        for element in list(lib):
            if element.tag in ("uses-permission", "permission") and element.get(f"{{{ANDROID_NS}}}name") not in seen:
                root.insert(0, element)
                seen.add(element.get(f"{{{ANDROID_NS}}}name"))
        lib_app = lib.find("application")
        for element in list(lib_app) if lib_app is not None else []:
            name = element.get(f"{{{ANDROID_NS}}}name")
            same = [e for e in application if e.get(f"{{{ANDROID_NS}}}name") == name]
            if same:  # one component named by several libraries (androidx.startup's provider): join their children
                same[0].extend(element)
            else:
                application.append(element)
    out = path("merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    text = ET.tostring(root, encoding="unicode")
    text = re.sub(r"\s+tools:[\w]+=\"[^\"]*\"", "", text)
    open(out, "w").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)
    return out


def parse_symbols(text):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    entries = []
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            entries.append(tuple(parts))
    return entries


def write_r(package, entries, out_dir):
    by_type = {}
    for java_type, kind, name, value in entries:
        by_type.setdefault(kind, []).append(f"        public static {'final ' if java_type == 'int' else ''}{java_type} {name} = {value};")
    body = "".join(f"    public static final class {kind} {{\n" + "\n".join(lines) + "\n    }\n" for kind, lines in sorted(by_type.items()))
    out = os.path.join(out_dir, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
    return out


def link(aars):
    manifest = merge_manifests(aars)
    stub = framework_stub()
    gen = path("generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK_RES, "-I", stub, "-F", path("resources.ap_"), "-m", "-J", gen,
           "--output-text-symbols", gen, "-S", os.path.join(ROOT, "src/main/res")]
    for aar in aars:
        if aar["res"]:
            cmd += ["-S", aar["res"]]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(cmd)
    table = parse_symbols(open(os.path.join(gen, "R.txt")).read())
    index = {(kind, name): (java_type, kind, name, value) for java_type, kind, name, value in table}
    java_dir = path("generated-r-java")
    shutil.rmtree(java_dir, ignore_errors=True)
    sources = [write_r(p, table, java_dir) for p in GENERATED_APP_R]
    for aar in aars:
        wanted = [index[(kind, name)] for _, kind, name, _ in parse_symbols(aar["symbols"]) if (kind, name) in index]
        if wanted and aar["package"] not in GENERATED_APP_R:
            sources.append(write_r(aar["package"], wanted, java_dir))
    digest = hashlib.sha1(b"".join(open(s, "rb").read() for s in sorted(set(sources)))).hexdigest()
    stamp = path("classes", ".r-" + digest)
    if not os.path.exists(stamp):
        run(["javac", "-nowarn", "-d", path("classes")] + sorted(set(sources)))
        open(stamp, "w").close()
    for source in set(sources):
        package = os.path.dirname(os.path.relpath(source, java_dir))
        KEEP.update(glob.glob(os.path.join(path("classes"), package, "R.class")) +
                    glob.glob(os.path.join(path("classes"), package, "R$*.class")))
    return manifest


# Files in target/classes that the build put there itself (AAR classes, R classes); anything else there is
# compiled project code, removed before each build so that a file left out can't leave a stale class behind.
KEEP = set()


def remove_stale_classes():
    for base in (path("classes"), path("test-classes")):
        for dirpath, _, files in os.walk(base):
            for name in files:
                full = os.path.join(dirpath, name)
                if name.endswith(".class") and full not in KEEP:
                    os.remove(full)


def main():
    stage_sources()
    main_aars = sorted(glob.glob(path("aar", "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(path("aar", "test", "*.aar"))) if os.path.basename(a) not in main_names]
    aars = [unpack_aar(a, path("classes")) for a in main_aars]
    for a in test_aars:
        unpack_aar(a, path("test-classes"))
    manifest = link(aars)
    remove_stale_classes()
    config = path("test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write(
        f"android_resource_apk={path('resources.ap_')}\n"
        f"android_merged_manifest={manifest}\n"
        f"android_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n"
        f"android_custom_package={APP_PACKAGE}\n")


main()
