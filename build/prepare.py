#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (exec-maven-plugin).

1. Unpacks each Android library (AAR) that Maven copied to target/aars: its classes into
   target/classes (test-scoped ones, from target/test-aars, into target/test-classes) and its res/.
2. Pins resource ids: a stable-ids file made from the project's own R classes, so that every number
   in them and every raw number in the code keeps its value.
3. Compiles and links the resources with aapt2 against Debian's framework-res.apk, writing
   target/resources.ap_ and the R classes of the libraries (target/generated-sources/r). The R that
   aapt2 writes for the project's own packages is thrown away: the project's R classes stay.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AAPT2 = shutil.which('aapt2') or '/usr/lib/android-sdk/build-tools/debian/aapt2'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.lorsara.livegreetings'
# agi.restclient.R gives app_name a number from another type's range and nothing reads it.
UNPINNED = {'agi/restclient/R.java'}


def unpack(aar_dir, classes_dir, res_root):
    """Unpacks each AAR once; returns [(package, res dir or None)] in a stable order."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(res_root, name)
        stamp = os.path.join(out, '.unpacked')
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.exists(stamp) or not os.path.exists(classes_dir):
                os.makedirs(out, exist_ok=True)
                for entry in z.namelist():
                    if entry.startswith('res/') and not entry.endswith('/'):
                        z.extract(entry, out)
                    elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                            for member in classes.namelist():
                                if not member.startswith('META-INF/'):
                                    classes.extract(member, classes_dir)
                open(stamp, 'w').close()
        res = os.path.join(out, 'res')
        libs.append((package, res if os.path.isdir(res) else None))
    return libs


def style_names(res_dirs):
    """Maps a style's R field name (dots as underscores) to its resource name."""
    names = {}
    for res in res_dirs:
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            try:
                root = ET.parse(values).getroot()
            except ET.ParseError:
                continue
            for style in root.iter('style'):
                name = style.get('name')
                if name:
                    names[name.replace('.', '_')] = name
    return names


def stable_ids(styles):
    """Reads type, name and value of each constant in the project's R classes."""
    ids = {}
    src = os.path.join(BASE, 'src', 'main', 'java')
    for path in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True):
        rel = os.path.relpath(path, src)
        if rel in UNPINNED:
            continue
        kind = None
        blank = {}
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable':  # styleable holds indexes, not ids
                ids[(kind, m.group(1))] = int(m.group(2), 0)
                continue
            m = re.search(r'static final int (\w+)\s*;', line)
            if m and kind:
                blank[m.group(1)] = kind
                continue
            m = re.search(r'^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and m.group(1) in blank:
                ids[(blank[m.group(1)], m.group(1))] = int(m.group(2), 0)
    lines = []
    for (kind, name), value in sorted(ids.items()):
        if kind == 'style':
            name = styles.get(name, name)
        lines.append('%s:%s/%s = 0x%08x' % (APP_PACKAGE, kind, name, value))
    return lines


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(args[:3]))


def main():
    classes = os.path.join(TARGET, 'classes')
    libs = unpack(os.path.join(TARGET, 'aars'), classes, os.path.join(TARGET, 'aar'))
    test_aars = os.path.join(TARGET, 'test-aars')
    for aar in glob.glob(os.path.join(TARGET, 'aars', '*.aar')):
        # copy-dependencies copies the main AARs with the test-scoped ones: keep these apart
        if os.path.exists(os.path.join(test_aars, os.path.basename(aar))):
            os.remove(os.path.join(test_aars, os.path.basename(aar)))
    unpack(test_aars, os.path.join(TARGET, 'test-classes'), os.path.join(TARGET, 'test-aar'))
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    res_dirs = [res for _, res in libs if res] + [app_res]

    flat = os.path.join(TARGET, 'flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    zips = []
    for i, res in enumerate(res_dirs):
        out = os.path.join(flat, '%03d.zip' % i)
        run(AAPT2, 'compile', '--dir', res, '-o', out)
        zips.append(out)

    ids = os.path.join(TARGET, 'stable-ids.txt')
    with open(ids, 'w') as f:
        f.write('\n'.join(stable_ids(style_names(res_dirs))) + '\n')

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    packages = sorted({p for p, res in libs if res} - {APP_PACKAGE})
    args = [AAPT2, 'link', '-I', FRAMEWORK, '--manifest',
            os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
            '-o', os.path.join(TARGET, 'resources.ap_'), '--java', gen, '--auto-add-overlay',
            '--stable-ids', ids, '--extra-packages', ':'.join(packages), zips[0]]
    for z in zips[1:]:
        args += ['-R', z]
    # The bundled assets (fonts) go into the package, where the app's AssetManager finds them.
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        args += ['-A', assets]
    run(*args)
    # The project's own R classes stay the source of truth.
    shutil.rmtree(os.path.join(gen, *APP_PACKAGE.split('.')), ignore_errors=True)


if __name__ == '__main__':
    main()
