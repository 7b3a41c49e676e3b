#!/usr/bin/env python3
"""Prints the flat dependency closure of tools/seeds.txt as pom.xml <dependency> entries.

AAR POMs often name AAR dependencies without <type>aar</type>, so Maven's own resolution fails on
them. This walks the POMs itself (fetched by Maven as type pom), takes the highest version of each
artifact as Gradle does, applies tools/forced.txt (G:A:V, or G:A:- to drop), and marks each entry
aar or jar from its packaging.  Usage: tools/aar-closure.py tools/seeds.txt tools/forced.txt
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(gavs):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}'
                '</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'], check=False,
                   stdout=subprocess.DEVNULL)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v):
    """packaging, [(g, a, v)] of compile/runtime deps, with properties from the parent chain."""
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'pom.version': v, 'version': v}
    managed = {}
    chain, el = [], root
    while el is not None:
        chain.append(el)
        par = el.find(NS + 'parent')
        if par is None:
            break
        pg, pa, pv = text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version')
        p = pom_path(pg, pa, pv)
        el = ET.parse(p).getroot() if os.path.exists(p) else None
    for el in reversed(chain):
        pr = el.find(NS + 'properties')
        if pr is not None:
            for c in pr:
                props[c.tag.replace(NS, '')] = (c.text or '').strip()
        dm = el.find(NS + 'dependencyManagement/' + NS + 'dependencies')
        if dm is not None:
            for d in dm:
                managed[(text(d, 'groupId'), text(d, 'artifactId'))] = text(d, 'version')
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    out = []
    ds = root.find(NS + 'dependencies')
    for d in ds if ds is not None else []:
        if (text(d, 'scope') or 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
            continue
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        dv = sub(text(d, 'version') or managed.get((dg, da)) or '')
        dv = re.sub(r'^[\[(]([^,\])]*).*$', r'\1', dv)
        if dv:
            out.append((dg, da, dv))
    return text(root, 'packaging') or 'jar', out


def main():
    seeds = [l.split() [0].split(':') for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    forced = {}
    for l in open(sys.argv[2]):
        if l.strip() and not l.startswith('#'):
            g, a, v = l.split()[0].split(':')
            forced[(g, a)] = v
    best, packaging, done = {}, {}, set()
    todo = [tuple(s) for s in seeds]
    while todo:
        want = []
        for g, a, v in todo:
            v = forced.get((g, a), v)
            if v == '-':
                continue
            if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
                best[(g, a)] = v
            want.append((g, a, best[(g, a)]))
        want = [w for w in dict.fromkeys(want) if w not in done]
        missing = [w for w in want if not os.path.exists(pom_path(*w))]
        if missing:
            fetch(missing)
        todo = []
        for w in want:
            done.add(w)
            if not os.path.exists(pom_path(*w)):
                print(f'<!-- not resolved: {":".join(w)} -->', file=sys.stderr)
                continue
            packaging[w], deps = read_pom(*w)
            todo += deps
    for (g, a), v in sorted(best.items()):
        kind = packaging.get((g, a, v), 'jar')
        t = '<type>aar</type>' if kind == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
              '</dependency>')


main()
