#!/usr/bin/env bash
# Makes what the Android build would: the sources in the build, the AARs' classes on the class path,
# R.java from Debian's aapt v1 for the app, its two library packages and each AAR's package, and the
# resources APK that Robolectric reads.  Usage: tools/android-res.sh TARGET APP_PACKAGE EXTRA:PACKAGES
set -euo pipefail
target=$1 app=$2 extra=$3
cd "$(dirname "$0")/.."

# 1. The sources in the build: src/main/java and stubs/app, less tools/excluded.txt, as links in target/src.
rm -rf "$target/src"; mkdir -p "$target/src"
python3 - "$target/src" <<'PY'
import os, sys
out = sys.argv[1]
rules = [l.strip() for l in open('tools/excluded.txt') if l.strip() and not l.startswith('#')]
def excluded(p):
    return any(p == r or (r.endswith('/') and p.startswith(r)) for r in rules)
for base in ('src/main/java', 'stubs/app'):
    for d, _, fs in os.walk(base):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), base)
            if f.endswith(('.kt', '.java')) and not excluded(rel):
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.abspath(os.path.join(d, f)), os.path.join(out, rel))
PY

# 2. Each AAR unpacked, its classes into target/classes.
# The R ids change with the resources, and javac inlines them: no stale project classes stay.
rm -rf "$target/classes/com/zenlevio" "$target/classes/tech" "$target/test-classes"
mkdir -p "$target/classes" "$target/aar-unpacked"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res/values" ] && sed -i -E -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' "$dir"/res/values*/*.xml
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
done

# 3. Every @+id as a declared id, since aapt v1 refuses an @id before its @+id.
mkdir -p "$target/aapt-ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$target"/aar-unpacked/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$target/aapt-ids/values/ids.xml"

# 4. aapt: R for the app, its libraries and every AAR package, and the resources APK.
pkgs=$extra
for m in "$target"/aar-unpacked/*/AndroidManifest.xml; do
  p=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  case "$p" in ''|"$app"|androidx.lifecycle.ktx|androidx.lifecycle.viewmodel.ktx|androidx.savedstate.ktx) ;; *) pkgs="$pkgs:$p" ;; esac
done
res=(-S src/main/res -S "$target/aapt-ids")
for r in "$target"/aar-unpacked/*/res; do [ -d "$r" ] && res+=(-S "$r"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --custom-package "$app" --extra-packages "$pkgs" -F "$target/resources.ap_"
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs'
find "$target/generated-sources/r" -name R.java > "$target/r-sources.txt"
javac --release 17 -nowarn -d "$target/classes" @"$target/r-sources.txt"
