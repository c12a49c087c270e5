#!/usr/bin/env python3
"""Resolves the Android dependency roots in tools/android-deps.txt the way Gradle would and writes
the flat list between the aarlock markers of pom.xml (each entry with <exclusions>*:*</exclusions>,
so that Maven resolves nothing itself).

Why: AndroidX/Google POMs name AARs without <type>aar</type>, pin siblings with exact ranges, publish
Gradle `implementation` deps as runtime scope and redirect Kotlin multiplatform roots to -android/-jvm
artifacts through Gradle module metadata; Maven's own resolution fails on all four.

Rules: the highest requested version wins; POM <dependencyManagement> entries (and BOMs) are
constraints that raise a version only when the artifact is in the graph; `[x]` is read as x; the type
comes from the target's own <packaging>; a root that redirects (Gradle metadata) is replaced by its
-android (or -jvm) module; test scope when reachable only from test roots.
Roots file: one `group:artifact:version [test|bom|force]` a line; `-group:artifact` leaves one out.
POMs are fetched with `mvn dependency:get` into the local repository.

Use: python3 tools/aarlock.py [--write]
"""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def fetch(coords):
    """coords: (g, a, v, ext); fetches the missing ones, in parallel; returns those still missing."""
    todo = [c for c in set(coords) if not os.path.exists(path(*c))]

    def get(c):
        g, a, v, ext = c
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}',
                        '-Dtransitive=false'], capture_output=True, cwd='/tmp')
    with ThreadPoolExecutor(8) as pool:
        list(pool.map(get, todo))
    return [c for c in todo if not os.path.exists(path(*c))]


def vkey(v):
    out = []
    for t in re.split(r'[.\-]', v):
        if t.isdigit():
            out.append((2, int(t), ''))
        else:
            rank = {'alpha': 0, 'beta': 1, 'rc': 1, 'snapshot': -1}.get(re.sub(r'\d+', '', t.lower()), 1)
            out.append((rank, int(re.sub(r'\D', '', t) or 0), t))
    return out


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    cache = {}

    @classmethod
    def load(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            p = path(g, a, v, 'pom')
            if not os.path.exists(p) and fetch([(g, a, v, 'pom')]):
                sys.exit(f'not served: {g}:{a}:{v}')
            cls.cache[key] = Pom(g, a, v, open(p, encoding='utf-8').read())
        return cls.cache[key]

    def __init__(self, g, a, v, raw):
        self.raw = raw
        root = ET.fromstring(raw)
        self.packaging = text(root, 'packaging') or 'jar'
        self.props = {'project.version': v, 'project.groupId': g, 'version': v}
        self.managed = {}
        parent = root.find(NS + 'parent')
        if parent is not None:
            pp = Pom.load(text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version'))
            self.props.update({k: x for k, x in pp.props.items() if not k.startswith('project.')})
            self.props['project.parent.version'] = pp.props['project.version']
            self.managed.update(pp.managed)
        for p in root.find(NS + 'properties') or []:
            self.props[p.tag.replace(NS, '')] = (p.text or '').strip()
        dm = root.find(NS + 'dependencyManagement')
        for d in (dm.find(NS + 'dependencies') if dm is not None else None) or []:
            dg, da, dv = self.sub(text(d, 'groupId')), self.sub(text(d, 'artifactId')), self.sub(text(d, 'version'))
            if text(d, 'scope') == 'import':
                self.managed.update(Pom.load(dg, da, dv).managed)
            elif dv:
                self.managed[(dg, da)] = dv
        self.deps = []
        for d in root.find(NS + 'dependencies') or []:
            scope = text(d, 'scope') or 'compile'
            if scope in ('test', 'provided', 'system') or text(d, 'optional') == 'true':
                continue
            dg, da = self.sub(text(d, 'groupId')), self.sub(text(d, 'artifactId'))
            dv = self.sub(text(d, 'version')) or self.managed.get((dg, da))
            self.deps.append((dg, da, dv))

    def sub(self, s):
        for _ in range(5):
            if s and '${' in s:
                s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        if s and s[0] in '[(':
            s = s[1:].split(',')[0].rstrip('])') or None
        return s

    def redirect(self, g, a, v):
        """The -android/-jvm module a Gradle-metadata root stands for, or None."""
        if 'published-with-gradle-metadata' not in self.raw:
            return None
        m = path(g, a, v, 'module')
        if not os.path.exists(m) and fetch([(g, a, v, 'module')]):
            return None
        found = {}
        for var in json.load(open(m)).get('variants', []):
            at = var.get('available-at')
            if at and 'ApiElements' in var['name']:
                found.setdefault('android' if re.match(r'(android(?!Native)|release)', var['name']) else
                                 'jvm' if var['name'].startswith('jvmApi') else 'other', at)
        at = found.get('android') or found.get('jvm')
        return (at['group'], at['module'], at['version']) if at else None


def resolve(roots, test_roots, forced, boms, left_out):
    constraints = {}
    for b in boms:
        constraints.update(Pom.load(*b).managed)
    while True:
        requested, scope, edges = {}, {}, []
        for tag, rs in (('main', roots), ('test', test_roots)):
            for r in rs:
                edges.append((tag, r))
        seen = set()
        while edges:
            if not any(os.path.exists(path(*e[1], 'pom')) for e in edges[-1:]):
                fetch([(*e[1], 'pom') for e in edges])  # a level at a time, in parallel
            tag, (g, a, v) = edges.pop()
            if (g, a) in left_out:
                continue
            requested.setdefault((g, a), set()).add(v)
            v = forced.get((g, a)) or max(requested[(g, a)] | ({constraints[(g, a)]} if (g, a) in constraints else set()), key=vkey)
            if (tag, g, a, v) in seen:
                continue
            seen.add((tag, g, a, v))
            scope[(g, a)] = 'main' if tag == 'main' or scope.get((g, a)) == 'main' else 'test'
            pom = Pom.load(g, a, v)
            for k, mv in pom.managed.items():
                if k[0].startswith(('androidx.', 'com.google.firebase', 'com.google.android.gms')):
                    constraints[k] = max(constraints.get(k, mv), mv, key=vkey)
            for d in pom.deps:
                if d[2]:
                    edges.append((tag, d))
        selected = {k: forced.get(k) or max(vs | ({constraints[k]} if k in constraints else set()), key=vkey)
                    for k, vs in requested.items()}
        # second pass with the selected versions only, to drop edges of versions that lost
        final, stack = {}, [('main', r) for r in roots] + [('test', r) for r in test_roots]
        while stack:
            tag, (g, a, _) = stack.pop()
            if (g, a) in left_out:
                continue
            v = selected[(g, a)]
            prev = final.get((g, a))
            if prev == 'main' or prev == tag:
                continue
            final[(g, a)] = 'main' if tag == 'main' or prev == 'main' else 'test'
            stack += [(tag, d) for d in Pom.load(g, a, v).deps if d[2] and d[:2] not in left_out]
        out = []
        for (g, a), tag in sorted(final.items()):
            v = selected[(g, a)]
            pom = Pom.load(g, a, v)
            red = pom.redirect(g, a, v)
            if red:
                continue
            if pom.packaging == 'pom':
                continue
            out.append((g, a, v, 'aar' if pom.packaging == 'aar' else 'jar', tag))
        redirects = [(g, a, selected[(g, a)]) for (g, a) in final
                     if Pom.load(g, a, selected[(g, a)]).redirect(g, a, selected[(g, a)])]
        added = False
        for g, a, v in redirects:
            t = Pom.load(g, a, v).redirect(g, a, v)
            r = (t[0], t[1], t[2])
            target = roots if final[(g, a)] == 'main' else test_roots
            if r not in target:
                target.append(r)
                added = True
        if not added:
            return out


def main():
    roots, test_roots, forced, boms, left_out = [], [], {}, [], set()
    for line in open(os.path.join(HERE, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('-'):
            left_out.add(tuple(line[1:].split(':')))
            continue
        coord, *flags = line.split()
        g, a, v = coord.split(':')
        if 'bom' in flags:
            boms.append((g, a, v))
            continue
        if 'force' in flags:
            forced[(g, a)] = v
        (test_roots if 'test' in flags else roots).append((g, a, v))
    fetch([(g, a, v, 'pom') for g, a, v in roots + test_roots + boms])
    out = resolve(roots, test_roots, forced, boms, left_out)
    lines = ['    <!-- aarlock:begin --><!-- generated by tools/aarlock.py: do not edit by hand -->']
    for g, a, v, t, tag in out:
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     + ('' if t == 'jar' else f'<type>{t}</type>') + ('<scope>test</scope>' if tag == 'test' else '')
                     + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    lines.append('    <!-- aarlock:end -->')
    block = '\n'.join(lines)
    print(block)
    print(f'{len(out)} artifacts, {sum(1 for o in out if o[3] == "aar")} AARs', file=sys.stderr)
    if '--write' in sys.argv:
        pom = os.path.join(HERE, '..', 'pom.xml')
        text_ = open(pom).read()
        text_ = re.sub(r'    <!-- aarlock:begin -->.*?<!-- aarlock:end -->', lambda m: block, text_, flags=re.S)
        open(pom, 'w').write(text_)


if __name__ == '__main__':
    main()
