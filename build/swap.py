"""Exchanges two resource type slots (anim and attr) in aapt's output.

aapt v1 stops with "First type is not attr!" unless attr has type id 0x01, while the given R.java
has anim at 0x7f01 (attr is 0x7f04 there). aapt is run with the two slots exchanged in public.xml;
this module exchanges them back in resources.arsc, in every binary XML of the .ap_ and in R.txt.
"""
import re
import struct
import zipfile
import os

ANIM_SLOT, ATTR_SLOT = 0x01, 0x04
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(rid):
    if rid >> 24 != 0x7f:
        return rid
    slot = (rid >> 16) & 0xff
    if slot == ANIM_SLOT:
        return (rid & 0xff00ffff) | (ATTR_SLOT << 16)
    if slot == ATTR_SLOT:
        return (rid & 0xff00ffff) | (ANIM_SLOT << 16)
    return rid


def swap_slot(slot):
    return {ANIM_SLOT: ATTR_SLOT, ATTR_SLOT: ANIM_SLOT}.get(slot, slot)


def patch_u32(buf, pos):
    struct.pack_into('<I', buf, pos, swap_id(struct.unpack_from('<I', buf, pos)[0]))


def patch_value(buf, pos):
    """pos: start of a Res_value (size u16, res0 u8, dataType u8, data u32)."""
    if buf[pos + 3] in REFERENCE_TYPES:
        patch_u32(buf, pos + 4)


def chunks(buf, start, end):
    pos = start
    while pos < end:
        ctype, header, size = struct.unpack_from('<HHI', buf, pos)
        yield pos, ctype, header, size
        pos += size


def swap_arsc(data):
    buf = bytearray(data)
    _, table_header, table_size = struct.unpack_from('<HHI', buf, 0)
    for pos, ctype, header, size in chunks(buf, table_header, table_size):
        if ctype != 0x0200:
            continue
        type_strings = struct.unpack_from('<I', buf, pos + 268)[0]
        swap_type_names(buf, pos + type_strings)
        for cpos, ctype2, cheader, csize in chunks(buf, pos + header, pos + size):
            if ctype2 == 0x0202:  # typeSpec
                buf[cpos + 8] = swap_slot(buf[cpos + 8])
            elif ctype2 == 0x0201:  # type
                buf[cpos + 8] = swap_slot(buf[cpos + 8])
                count, entries_start = struct.unpack_from('<II', buf, cpos + 12)
                for i in range(count):
                    offset = struct.unpack_from('<I', buf, cpos + cheader + 4 * i)[0]
                    if offset == 0xffffffff:
                        continue
                    entry = cpos + entries_start + offset
                    entry_size, flags = struct.unpack_from('<HH', buf, entry)
                    if flags & 0x0001:  # complex: map entry
                        patch_u32(buf, entry + 8)  # parent
                        n = struct.unpack_from('<I', buf, entry + 12)[0]
                        item = entry + entry_size
                        for _ in range(n):
                            patch_u32(buf, item)
                            patch_value(buf, item + 4)
                            item += 12
                    else:
                        patch_value(buf, entry + entry_size)
    return bytes(buf)


def swap_type_names(buf, pool):
    """The type string pool names type id i + 1 at index i: exchange the two offsets."""
    header = struct.unpack_from('<H', buf, pool + 2)[0]
    offsets = pool + header
    a, b = offsets + 4 * (ANIM_SLOT - 1), offsets + 4 * (ATTR_SLOT - 1)
    va, vb = struct.unpack_from('<I', buf, a)[0], struct.unpack_from('<I', buf, b)[0]
    struct.pack_into('<I', buf, a, vb)
    struct.pack_into('<I', buf, b, va)


def swap_xml(data):
    buf = bytearray(data)
    ctype, header, total = struct.unpack_from('<HHI', buf, 0)
    if ctype != 0x0003:
        return data
    for pos, ctype, cheader, size in chunks(buf, header, total):
        if ctype == 0x0180:  # resource map
            for p in range(pos + cheader, pos + size, 4):
                patch_u32(buf, p)
        elif ctype == 0x0102:  # start element
            ext = pos + cheader
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                patch_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:  # cdata
            patch_value(buf, pos + cheader + 4)
    return bytes(buf)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info.filename)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml'):
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, path)


def swap_r_txt(path):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text)
    open(path, 'w', encoding='utf-8').write(text)
