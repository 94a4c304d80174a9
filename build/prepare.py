#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied (target/aars/{main,test}): their classes go
   into target/classes or target/test-classes.
2. Compiles the app's and the libraries' resources with Debian's aapt (v1) against its
   framework-res.apk into target/android/resources.ap_, keeping every id that the given R.java holds
   (public.xml made from R.java; aapt v1 needs attr in type slot 1 while R.java has anim there, so the
   two slots are exchanged in public.xml and exchanged back in the built binaries, see swap.py).
3. Writes one R class per library package and the source tree to compile (target/sources: src/main/java,
   stubs/src and those R classes).
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

import swap

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
ANDROID = os.path.join(TARGET, 'android')
APP_PACKAGE = 'com.caltarix.hotelbooking.weather'
R_JAVA = os.path.join(ROOT, 'src/main/java', *APP_PACKAGE.split('.'), 'R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANIM_SLOT = swap.ANIM_SLOT


def unpack_classes(aar_dir, out_dir):
    """Extracts each AAR's classes.jar and libs/*.jar into out_dir; returns {aar name: ZipFile}."""
    aars = {}
    stamp = os.path.join(out_dir, '.aars-unpacked')
    names = sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar')) if os.path.isdir(aar_dir) else []
    done = open(stamp).read().split('\n') if os.path.exists(stamp) else []
    for name in names:
        aars[name] = zipfile.ZipFile(os.path.join(aar_dir, name))
        if name in done:
            continue
        for entry in aars[name].namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                path = os.path.join(TARGET, 'tmp-jar.jar')
                with open(path, 'wb') as f:
                    f.write(aars[name].read(entry))
                with zipfile.ZipFile(path) as jar:
                    for member in jar.namelist():
                        if not re.match(r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$', member):
                            jar.extract(member, out_dir)
                os.remove(path)
    os.makedirs(out_dir, exist_ok=True)
    with open(stamp, 'w') as f:
        f.write('\n'.join(names))
    return aars


def version_of(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text):
    text = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]+")>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s*format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_library_res(aar, out):
    macros, files = {}, {}
    for entry in aar.namelist():
        if not entry.startswith('res/') or entry.endswith('/'):
            continue
        folder = entry.split('/')[1]
        if version_of(folder) >= 30:
            continue
        data = aar.read(entry)
        if entry.endswith('.xml'):
            text = data.decode('utf-8')
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)
            files[entry] = text
        else:
            files[entry] = data
    for entry, data in files.items():
        if isinstance(data, str):
            folder = entry.split('/')[1]
            data = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', data)
            data = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), data)
            if folder.startswith('values'):
                data = rewrite_values(data)
            else:
                data = data.replace('"@id/', '"@+id/')
            data = data.encode('utf-8')
        path = os.path.join(out, entry[4:])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)


def copy_app_res(out):
    src = os.path.join(ROOT, 'src/main/res')
    shutil.copytree(src, out)
    nav = os.path.join(out, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(out, 'xml'), exist_ok=True)
        aliases = []
        for f in sorted(os.listdir(nav)):
            name = f[:-4]
            shutil.move(os.path.join(nav, f), os.path.join(out, 'xml', 'navigation__' + f))
            aliases.append('<item type="navigation" name="%s">@xml/navigation__%s</item>' % (name, name))
        os.rmdir(nav)
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        with open(os.path.join(out, 'values', 'navigation_aliases.xml'), 'w') as f:
            f.write('<resources>\n%s\n</resources>\n' % '\n'.join(aliases))


def read_r_java():
    """Returns [(type, field, id)] from the given R.java."""
    out, cur = [], None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r'static int (\w+) = (-?\d+);', line)
        if m:
            out.append((cur, m.group(1), int(m.group(2)) & 0xffffffff))
    return out


def app_style_names(res):
    names = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(res, folder, f), encoding='utf-8').read()):
                    names[m.group(1).replace('.', '_')] = m.group(1)
    return names


def first_library_attr(res_dirs):
    for d in res_dirs:
        values = os.path.join(d, 'values', 'values.xml')
        if os.path.exists(values):
            m = re.search(r'<attr (?:format="[^"]*" )?name="([^":]+)"', open(values, encoding='utf-8').read())
            if m:
                return m.group(1)
    raise SystemExit('no library attr found')


def write_public(entries, app_res, lib_dirs, out):
    styles = app_style_names(app_res)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    lines, ids = [], []
    for typ, field, rid in entries:
        name = styles.get(field, field) if typ == 'style' else field
        rid = swap.swap_id(rid)
        lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, name, rid))
        if typ == 'id':
            ids.append('<item type="id" name="%s"/>' % name)
    lines.append('<public type="attr" name="%s" id="0x%02x%02x0000"/>' % (first_library_attr(lib_dirs), 0x7f, ANIM_SLOT))
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(ids), '\n'.join(lines)))


def run_aapt(res_dirs, ap, symbols):
    gen = os.path.join(ANDROID, 'aapt-gen')
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '--output-text-symbols', symbols, '-F', ap]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        raise SystemExit('aapt failed')


def read_r_txt(path):
    """aapt's R.txt -> {(type, name): value string}."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = parts[3]
    return out


def write_library_r(aars, final, out):
    written = set()
    for name, aar in sorted(aars.items()):
        if 'R.txt' not in aar.namelist():
            continue
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package in written or package == APP_PACKAGE:
            continue
        written.add(package)
        classes = {}
        for line in aar.read('R.txt').decode('utf-8').splitlines():
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, typ, sym = parts[0], parts[1], parts[2]
            value = final.get((typ, sym))
            if value is None:
                value = '{ }' if kind == 'int[]' else '0'
            if kind == 'int[]':
                value = '{ %s }' % value.strip('{} ')
            classes.setdefault(typ, []).append('    public static %s %s = %s;' % (kind, sym, value))
        path = os.path.join(out, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for typ, fields in classes.items():
                f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(fields)))
            f.write('}\n')


def check_ids(entries, final, styles):
    wrong = []
    for typ, field, rid in entries:
        name = styles.get(field, field) if typ == 'style' else field
        got = final.get((typ, name.replace('.', '_')))
        if got is None or int(got, 16) != rid:
            wrong.append('%s/%s: R.java 0x%08x, built %s' % (typ, name, rid, got))
    if wrong:
        raise SystemExit('resource ids differ from R.java:\n' + '\n'.join(wrong[:50]))


def write_sources(generated):
    out = os.path.join(TARGET, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    roots = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs/src'), generated]
    for root in roots:
        if not os.path.isdir(root):
            continue
        for folder, _, files in os.walk(root):
            for f in files:
                path = os.path.join(folder, f)
                if f.endswith(('.kt', '.java')):
                    dest = os.path.join(out, os.path.relpath(path, root))
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    shutil.copyfile(path, dest)


def main():
    aars = unpack_classes(os.path.join(TARGET, 'aars/main'), os.path.join(TARGET, 'classes'))
    unpack_classes(os.path.join(TARGET, 'aars/test'), os.path.join(TARGET, 'test-classes'))

    shutil.rmtree(ANDROID, ignore_errors=True)
    res_root = os.path.join(ANDROID, 'res')
    app_res = os.path.join(res_root, 'app')
    copy_app_res(app_res)
    lib_dirs = []
    for name, aar in sorted(aars.items()):
        out = os.path.join(res_root, name[:-4])
        copy_library_res(aar, out)
        if os.path.isdir(out):
            lib_dirs.append(out)
    public = os.path.join(res_root, 'public')
    entries = read_r_java()
    write_public(entries, app_res, lib_dirs, public)

    ap = os.path.join(ANDROID, 'resources.ap_')
    symbols = os.path.join(ANDROID, 'symbols')
    run_aapt([app_res, public] + lib_dirs, ap, symbols)
    swap.swap_apk(ap)
    r_txt = os.path.join(symbols, 'R.txt')
    swap.swap_r_txt(r_txt)
    final = read_r_txt(r_txt)
    check_ids(entries, final, app_style_names(app_res))

    generated = os.path.join(ANDROID, 'r-classes')
    write_library_r(aars, final, generated)
    write_sources(generated)

    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % ap)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
