#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Stages src/main/java and src/test/java into target/staged-src and staged-test, leaving out the files named
   in build-excluded.txt.
2. Unpacks each AAR that copy-dependencies put in target/aars: its classes into target/classes
   (on kotlinc's, javac's and surefire's classpath), its res into target/aar-res.
3. Makes the libraries' res readable by Debian's aapt v1 (ids declared, res for API > 29 dropped, percent dimens inlined, android: attr formats and
   repeated attrs dropped from declare-styleables, android:lStar dropped).
4. Runs aapt (navigation graphs given to it as xml resources): R.java for com.fenmebex and each library package, and the resources file that
   Robolectric reads through com/android/tools/test_config.properties.
5. Writes the view-binding classes (com.fenmebex.databinding.*Binding) of the layouts, as AGP does.
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
main = os.path.join(base, 'src', 'main')

# 1. staged sources
excluded = set()
only = None
listing = sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, 'build-excluded.txt')
if os.path.exists(listing):
    for line in open(listing):
        line = line.split('#', 1)[0].strip()
        if line.startswith('only:'):  # team builds: only the paths matching this regex
            only = re.compile(line[5:].strip())
        elif line:
            excluded.add(line)
def stage(java_root, staged):
    shutil.rmtree(staged, ignore_errors=True)
    for root, _, files in os.walk(java_root):
        for name in files:
            src = os.path.join(root, name)
            rel = os.path.relpath(src, base)
            if rel in excluded or os.path.dirname(rel) + '/' in excluded or only and not only.search(rel):
                continue
            dst = os.path.join(staged, os.path.relpath(src, java_root))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
staged = os.path.join(target, 'staged-src')
stage(os.path.join(main, 'java'), staged)
stage(os.path.join(base, 'src', 'test', 'java'), os.path.join(target, 'staged-test'))

# 2. AARs
classes = os.path.join(target, 'classes')
aar_res = os.path.join(target, 'aar-res')
os.makedirs(classes, exist_ok=True)
packages, res_dirs = [], []
aar_dir = os.path.join(target, 'aars')
for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    out = os.path.join(aar_res, name)
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if not os.path.exists(out):
            os.makedirs(out)
            for entry in z.namelist():
                if entry.endswith('.jar') and (entry == 'classes.jar' or entry.startswith('libs/')):
                    jar = os.path.join(out, os.path.basename(entry))
                    with open(jar, 'wb') as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    z.extract(entry, out)
    has_res = os.path.isdir(os.path.join(out, 'res'))
    if package not in packages and has_res:
        packages.append(package)
    if has_res:
        res_dirs.append(os.path.join(out, 'res'))

# 3. aapt v1 fixes for res written for aapt2
def fix_res(res):
    stamp = os.path.join(os.path.dirname(res), '.fixed')
    if os.path.exists(stamp):
        return
    for d in os.listdir(res):
        level = re.search(r'-v(\d+)$', d)
        if level and int(level.group(1)) > 29:  # newer than the Android 10 framework-res
            shutil.rmtree(os.path.join(res, d))
    fractions = {}  # percent dimens: aapt v1 takes the percent only inline
    ids = set()
    for root, _, files in os.walk(res):
        for name in files:
            if name.endswith('.xml'):
                fractions.update(re.findall(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', open(os.path.join(root, name), encoding='utf-8').read()))
    for root, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(root, name)
            text = open(path, encoding='utf-8').read()
            ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', text))
            new = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            new = re.sub(r'<id name=', '<item type="id" name=', new)
            for dimen, value in fractions.items():
                new = new.replace('<dimen name="%s">%s</dimen>' % (dimen, value), '').replace('@dimen/' + dimen + '<', value + '<')
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
            def styleable(m):
                seen, body = set(), m.group(0)
                def attr(a):
                    n = a.group(1)
                    if n in seen:
                        return ''
                    seen.add(n)
                    t = a.group(0)
                    if n.startswith('android:'):
                        t = re.sub(r'\s+format="[^"]*"', '', t)
                    return t
                return re.sub(r'<attr (?:format="[^"]*" )?name="([^"]+)"[^>]*?/>', attr, body)
            new = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, new, flags=re.S)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt_ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    open(stamp, 'w').close()

for res in res_dirs:
    fix_res(res)

# 4. aapt
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(main, 'AndroidManifest.xml')
assets = os.path.join(main, 'assets')
# aapt v1 has no navigation resource type: the graphs go in as xml resources (@navigation/x -> @xml/x)
app_res = os.path.join(target, 'app-res')
shutil.rmtree(app_res, ignore_errors=True)
for root, _, files in os.walk(os.path.join(main, 'res')):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), os.path.join(main, 'res'))
        if rel.startswith('navigation' + os.sep):
            rel = 'xml' + rel[len('navigation'):]
        dst = os.path.join(app_res, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if name.endswith('.xml'):
            with open(dst, 'w', encoding='utf-8') as f:
                f.write(open(os.path.join(root, name), encoding='utf-8').read().replace('@navigation/', '@xml/'))
        else:
            shutil.copy2(os.path.join(root, name), dst)
cmd = ['aapt', 'package', '-f', '-m', '-M', manifest, '-S', app_res]
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['--auto-add-overlay', '-I', FRAMEWORK, '-J', gen, '-F', apk]
if os.path.isdir(assets):
    cmd += ['-A', assets]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
result = subprocess.run(cmd, capture_output=True, text=True)
for attempt in range(30):  # team builds only (ANDROID_RES_LENIENT=1): leave out the app's res files aapt refuses
    if result.returncode == 0 or not os.environ.get('ANDROID_RES_LENIENT'):
        break
    out = result.stdout + result.stderr
    bad = set(re.findall(re.escape(app_res) + r'/[^:\s]+', out))
    bad |= set(os.path.join(app_res, d) for d in re.findall(r'invalid resource directory name: \S+ (\S+)', out))
    if not bad:
        break
    sys.stderr.write('aapt refused, left out of this build: %s\n' % ' '.join(sorted(bad)))
    for path in bad:
        if os.path.isdir(path):
            shutil.rmtree(path)
        elif os.path.exists(path):
            os.remove(path)
    result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar, an attribute Android 10 lacks (its
# declaration was dropped above): point that index at the library's own lStar attribute, which the array holds.
for root, _, files in os.walk(gen):
    if 'R.java' in files:
        path = os.path.join(root, 'R.java')
        text = open(path, encoding='utf-8').read()
        if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
            text = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);)',
                          r'\1\n\2public static \3int ColorStateListItem_android_lStar = \4;', text)
            open(path, 'w', encoding='utf-8').write(text)

config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.fenmebex\nandroid_merged_assets=%s\n'
            % (apk, manifest, assets))

# 5. view bindings, as AGP generates them
VIEW_PACKAGES = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
                 'SurfaceView': 'android.view', 'TextureView': 'android.view', 'WebView': 'android.webkit'}
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

def camel(name, upper):
    parts = [p for p in name.split('_') if p]
    text = ''.join(p[:1].upper() + p[1:] for p in parts)
    return text if upper else text[:1].lower() + text[1:]

def view_type(tag):
    if '.' in tag:
        return tag
    if tag in ('fragment', 'FragmentContainerView'):
        return 'androidx.fragment.app.FragmentContainerView' if tag == 'FragmentContainerView' else 'android.view.View'
    return VIEW_PACKAGES.get(tag, 'android.widget') + '.' + tag

import xml.etree.ElementTree as ET
layout_dir = os.path.join(app_res, 'layout')
binding_dir = os.path.join(gen, 'com', 'fenmebex', 'databinding')
os.makedirs(binding_dir, exist_ok=True)
# the app's own classes in this build: a layout whose custom views are left out gets no binding
declared = set()
for folder in (staged, os.path.join(base, 'stubs')):
    for root, _, files in os.walk(folder):
        for name in files:
            if name.endswith(('.kt', '.java')):
                text = open(os.path.join(root, name), encoding='utf-8', errors='replace').read()
                package = re.search(r'^package\s+([\w.]+)', text, re.M)
                for cls in re.findall(r'(?:class|object|interface)\s+(\w+)', text):
                    declared.add((package.group(1) + '.' if package else '') + cls)
LIBRARY_VIEWS = ('android.', 'androidx.', 'com.google.android.material.', 'com.google.android.flexbox.', 'com.journeyapps.')

layouts = {}
for layout in sorted(os.listdir(layout_dir)) if os.path.isdir(layout_dir) else []:
    if not layout.endswith('.xml'):
        continue
    name = layout[:-4]
    root = ET.parse(os.path.join(layout_dir, layout)).getroot()
    if root.tag == 'layout':
        root = [c for c in root if c.tag != 'data'][0]
    merge = root.tag == 'merge'
    root_type = 'android.view.View' if merge else view_type(root.tag)
    fields = []
    for element in root.iter():
        vid = element.get(ANDROID_NS + 'id')
        if not vid or not vid.startswith('@+id/') and not vid.startswith('@id/'):
            continue
        rid = vid.split('/', 1)[1]
        if element.tag == 'include':
            included = element.get('layout').split('/', 1)[1]
            fields.append((camel(included, True) + 'Binding', camel(rid, False), rid, True))
        else:
            fields.append((view_type(element.tag), camel(rid, False), rid, False))
    layouts[camel(name, True) + 'Binding'] = (layout, name, merge, root_type, fields)
changed = True
while changed:
    changed = False
    for cls, (layout, name, merge, root_type, fields) in list(layouts.items()):
        if any(t not in layouts if include else '.' in t and not t.startswith(LIBRARY_VIEWS) and t not in declared
               for t, _, _, include in fields + [(root_type, '', '', False)]):
            del layouts[cls]
            changed = True
for cls, (layout, name, merge, root_type, fields) in layouts.items():
    lines = ['// Generated by tools/android_build.py from res/layout/%s, as AGP generates view bindings.' % layout,
             'package com.fenmebex.databinding;', '',
             'import android.view.LayoutInflater;', 'import android.view.View;', 'import android.view.ViewGroup;',
             'import androidx.viewbinding.ViewBinding;', 'import com.fenmebex.R;', '',
             'public final class %s implements ViewBinding {' % cls,
             '  private final %s rootView;' % root_type]
    lines += ['  public final %s %s;' % (t, f) for t, f, _, _ in fields]
    lines += ['', '  private %s(%s rootView%s) {' % (cls, root_type, ''.join(', %s %s' % (t, f) for t, f, _, _ in fields)),
              '    this.rootView = rootView;']
    lines += ['    this.%s = %s;' % (f, f) for _, f, _, _ in fields]
    lines += ['  }', '', '  @Override', '  public %s getRoot() {' % root_type, '    return rootView;', '  }', '']
    if merge:
        lines += ['  public static %s inflate(LayoutInflater inflater, ViewGroup parent) {' % cls,
                  '    inflater.inflate(R.layout.%s, parent);' % name, '    return bind(parent);', '  }', '']
    else:
        lines += ['  public static %s inflate(LayoutInflater inflater) {' % cls, '    return inflate(inflater, null, false);', '  }', '',
                  '  public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {' % cls,
                  '    View root = inflater.inflate(R.layout.%s, parent, false);' % name,
                  '    if (attachToParent) {', '      parent.addView(root);', '    }', '    return bind(root);', '  }', '']
    lines += ['  public static %s bind(View rootView) {' % cls]
    args = []
    for t, f, rid, include in fields:
        lines.append('    View %sView = rootView.findViewById(R.id.%s);' % (f, rid))
        lines.append('    if (%sView == null) {' % f)
        lines.append('      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.%s));' % rid)
        lines.append('    }')
        args.append('%s.bind(%sView)' % (t, f) if include else '(%s) %sView' % (t, f))
    lines += ['    return new %s((%s) rootView%s);' % (cls, root_type, ''.join(', ' + a for a in args)), '  }', '}', '']
    with open(os.path.join(binding_dir, cls + '.java'), 'w') as f:
        f.write('\n'.join(lines))
