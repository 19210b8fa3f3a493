# Regenerates maven-compiler-plugin <excludes> in pom.xml from the fixpoint of javac: every main source that does
# not compile (or needs one that does not) is excluded. Run from the project root: python3 .ci/excludes.py
import os, re, subprocess, sys
# generate-sources runs aapt (R.java) and unpacks main-code AARs; the class path comes from Maven
subprocess.run('mvn -q -B generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile', shell=True, check=True)
# fixpoint: compile every main source with javac, drop each file with an error, repeat
cp = open('target/cp.txt').read().strip() if os.path.exists('target/cp.txt') else ''
M = os.path.expanduser('~/.m2/repository')
cp = ':'.join(x for x in [cp, M + '/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar',
      'target/aar-classes'] if x)
files = set()
for root in ['src/main/java', 'stubs', 'target/generated-sources/r']:
    for dp, dn, fn in os.walk(root):
        for f in fn:
            if f.endswith('.java'): files.add(os.path.join(dp, f))
excluded = set(f for f in files if re.search(r'\.\d+\.java$', f))
it = 0
while True:
    it += 1
    cur = sorted(files - excluded)
    open('/tmp/files-%d.txt' % os.getpid(), 'w').write('\n'.join(cur))
    out = '/tmp/fixout-%d' % os.getpid()
    subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    r = subprocess.run(['javac', '-d', out, '-cp', cp, '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                        '@/tmp/files-%d.txt' % os.getpid()], capture_output=True, text=True)
    bad = set()
    for line in r.stderr.splitlines():
        m = re.match(r'^(\S+\.java):\d+: error', line)
        if m: bad.add(os.path.normpath(m.group(1)))
    print('iter', it, 'files', len(cur), 'bad', len(bad), file=sys.stderr)
    if it == 1: open('target/firsterr.txt', 'w').write(r.stderr)
    open('target/allerr.txt', 'a' if it > 1 else 'w').write(r.stderr)
    if not bad: break
    excluded |= bad
subprocess.run(['rm', '-rf', out])
open('target/excluded.txt', 'w').write('\n'.join(sorted(excluded)))
open('target/included.txt', 'w').write('\n'.join(sorted(files - excluded)))

exc = set(open('target/excluded.txt').read().split())
inc = set(open('target/included.txt').read().split())
def rel(p):
    for r in ('src/main/java/', 'stubs/', 'target/generated-sources/r/'):
        if p.startswith(r): return p[len(r):]
dirs = {}
for p in exc | inc:
    dirs.setdefault(os.path.dirname(rel(p)), []).append((p in exc, rel(p)))
# a directory (with everything under it) excluded whole
def whole(d):
    return all(e for dd, lst in dirs.items() if dd == d or dd.startswith(d + '/') for e, _ in lst)
out = []; done = set()
for d in sorted(dirs):
    if any(d.startswith(x + '/') or d == x for x in done): continue
    if whole(d):
        # climb to the highest wholly excluded parent
        top = d
        while '/' in top and whole(os.path.dirname(top)) and os.path.dirname(top) not in ('com', ''): top = os.path.dirname(top)
        done.add(top); out.append(top + '/**'); continue
    out += [r for e, r in sorted(dirs[d], key=lambda x: x[1]) if e]
pom = open('pom.xml').read()
body = ''.join('            <exclude>%s</exclude>\n' % x for x in out)
pom = re.sub(r'(<excludes>\n)(.*?)(\s*</excludes>)', lambda m: m.group(1) + body + '          </excludes>', pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(out), 'excludes;', len(inc), 'files compile', file=sys.stderr)
