#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Unpacks each AAR of target/aars (classes.jar, libs/*.jar) into target/classes.
2. Copies each AAR's res/ and mends it for Debian's aapt (API 29), then runs aapt over
   src/main/res and the library res: R classes in target/generated-sources/r, the resource
   table in target/resources.ap_.
3. Copies src/main/java and stubs/android into target/app-src, leaving out the paths and
   patterns of build/excluded.txt (files that do not compile yet).
4. Writes Robolectric's test_config.properties.
Argument: the build directory (default target). EXCLUDED=file replaces build/excluded.txt.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    out_classes = os.path.join(T, 'classes')
    os.makedirs(out_classes, exist_ok=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, 'aar', name)
        stamp = os.path.join(dest, '.unpacked-2')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.startswith('META-INF/') and re.search(r'MANIFEST\.MF$|\.(SF|RSA|DSA)$', n):
                                continue
                            z.extract(n, out_classes)
            if os.path.isdir(os.path.join(dest, 'res')):
                mend_res(os.path.join(dest, 'res'), os.path.join(dest, 'res-mended'))
            open(stamp, 'w').close()
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        m = re.search(r'package="([^"]+)"', manifest)
        if m and os.path.isdir(os.path.join(dest, 'res-mended')):
            packages.append(m.group(1))
            res_dirs.append(os.path.join(dest, 'res-mended'))
    return packages, res_dirs


_new_attrs = None


def known_framework_attrs():
    global _new_attrs
    if _new_attrs is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _new_attrs = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))
    return _new_attrs


def version_of(folder):
    m = re.search(r'-v(\d+)', folder)
    return int(m.group(1)) if m else 0


def mend_res(src, dst):
    known = known_framework_attrs()
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for v in glob.glob(os.path.join(src, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding='utf-8').read()))
    for folder in sorted(os.listdir(src)):
        if version_of(folder) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            p = os.path.join(src, folder, f)
            q = os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
            if folder.startswith('values'):
                text = mend_values(text, known)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = drop_new_attrs(text, known)
            open(q, 'w', encoding='utf-8').write(text)


def drop_new_attrs(text, known):
    def attr(m):
        return m.group(0) if m.group(1) in known else ''
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    return text


def mend_values(text, known):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
            tag = a.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                short = name[8:]
                if short in known:
                    tag = re.sub(r'\s+format="[^"]*"', '', tag)
                else:
                    tag = ('<attr name="android_%s" format="reference|string|integer|float|boolean|color|dimension"/>'
                           % short)
            out.append(tag)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)

    def item(m):
        return m.group(0) if m.group(1) in known else ''
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>', item, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>', item, text)
    return text


def run_aapt(packages, res_dirs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml']
    if os.path.isdir('src/main/res'):
        cmd += ['-S', 'src/main/res']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    extra = [p for p in dict.fromkeys(packages) if p != 'lv.cytavel.elektrum']
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def excluded_patterns():
    pats = []
    path = os.environ.get('EXCLUDED') or os.path.join(ROOT, 'build', 'excluded.txt')
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def copy_sources():
    out = os.path.join(T, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    pats = excluded_patterns()
    base = os.path.join(ROOT, 'src', 'main', 'java')
    kept = left = 0
    for src_root in (base, os.path.join(ROOT, 'stubs', 'android')):
        for d, _, files in os.walk(src_root):
            for f in files:
                p = os.path.join(d, f)
                rel = os.path.relpath(p, src_root)
                if src_root == base and any(fnmatch.fnmatch(rel, pat) or rel.startswith(pat.rstrip('*'))
                                            and pat.endswith('/') for pat in pats):
                    left += 1
                    continue
                q = os.path.join(out, rel)
                os.makedirs(os.path.dirname(q), exist_ok=True)
                shutil.copy(p, q)
                kept += 1
    print('prepare: %d source files compiled, %d left out (build/excluded.txt)' % (kept, left))


def write_test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=lv.cytavel.elektrum\n')


if __name__ == '__main__':
    pkgs, dirs = unpack_aars()
    run_aapt(pkgs, dirs)
    copy_sources()
    write_test_config()
