#!/bin/sh
# Unpacks each copied aar: its classes (and jars) into target/classes, its res and manifest into target/aar/NAME.
set -e
t=$1
mkdir -p "$t/classes" "$t/aar"
for f in "$t"/deps/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  rm -rf "$d" && mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF'; done
  # aapt v1 rejects <id name="x"/> in values files
  for v in "$d"/res/values*/values*.xml; do
    [ -f "$v" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$v"
  done
done
for j in "$t"/deps/*.jar; do unzip -q -o "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF'; done
exit 0
