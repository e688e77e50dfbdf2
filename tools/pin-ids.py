#!/usr/bin/env python3
"""Writes RES/values/public.xml and RES/values/ids.xml so that aapt gives every resource that the
committed com.pridalio.client.R and com.pridalio.base.R name, and that RES defines, the id those
files hold. Every id of the committed R is declared (ids.xml) and pinned; other types are pinned
only where RES defines the resource. Run by tools/aapt-link.sh before each link.
usage: pin-ids.py RES R.java [R.java ...]"""
import os, re, sys
import xml.etree.ElementTree as ET

res, rfiles = sys.argv[1], sys.argv[2:]
committed = {}                                    # (type, R name) -> id
for f in rfiles:
    kind = None
    for line in open(f, encoding="utf-8"):
        m = re.match(r"\s*public static (?:final )?class (\w+)", line)
        if m: kind = m.group(1); continue
        m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind: committed[(kind, m.group(1))] = int(m.group(2), 0)

generated = {"public.xml", "ids.xml"}
defined = {}                                      # (type, R name) -> resource name
for d in sorted(os.listdir(res)):
    kind = d.split("-")[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        if kind != "values":
            name = f.split(".")[0]
            defined[(kind, name)] = name
            continue
        if f in generated: continue
        for e in ET.parse(path).getroot():
            name = e.get("name")
            if not name: continue
            t = e.get("type") if e.tag == "item" else {"string-array": "array", "integer-array": "array"}.get(e.tag, e.tag)
            if t in ("declare-styleable", "eat-comment", None): continue
            defined[(t, name.replace(".", "_"))] = name

ids = sorted(n for (t, n) in committed if t == "id")
pub = [(t, defined.get((t, n), n), v) for (t, n), v in sorted(committed.items(), key=lambda kv: kv[1])
       if t == "id" or (t, n) in defined]
values = os.path.join(res, "values")
os.makedirs(values, exist_ok=True)
with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin-ids.py -->\n<resources>\n')
    out.writelines(f'    <item type="id" name="{n}"/>\n' for n in ids)
    out.write("</resources>\n")
with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin-ids.py: ids of the committed R -->\n<resources>\n')
    out.writelines(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>\n' for t, n, v in pub)
    out.write("</resources>\n")
