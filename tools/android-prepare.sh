#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   android-prepare.sh <project.basedir> <project.build.directory>
# Input : <build>/aar/main/*.aar and <build>/aar/test/*.aar (maven-dependency-plugin copy-dependencies)
# Output: AAR classes.jar (+ libs/*.jar) unpacked into <build>/classes (main) / <build>/test-classes (test-only AARs),
#         R.java for the app package and every AAR package in <build>/generated-sources/aapt,
#         resource apk <build>/resources.ap_ (manifest + res + assets) for Robolectric.
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "ERROR: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "ERROR: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

EXPLODED=$OUT/aar-exploded
GEN=$OUT/generated-sources/aapt
rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$OUT/classes" "$OUT/test-classes"

# unzip is much faster than 'jar xf' (one JVM start per archive); fall back to jar.
if command -v unzip >/dev/null; then
  extract() { unzip -qo "$1" -d "$2"; }
else
  extract() { (cd "$2" && jar xf "$1"); }
fi

unpack_jars() { # <exploded aar dir> <dest classes dir>
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    extract "$j" "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=()
declare -A lib_rtxt   # AAR package -> its R.txt file(s)
shopt -s nullglob
for aar in "$OUT"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir"
  extract "$aar" "$dir"
  unpack_jars "$dir" "$OUT/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && lib_rtxt[$pkg]+=" $dir/R.txt"
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -n1)" ]; then
    # aapt v1 compatibility fixes for resources written for aapt2:
    #  1. <id name="x"/>                      -> <item type="id" name="x"/>
    #  2. <attr format="..." name="android:x"> -> <attr name="android:x"> (no re-definition of framework attrs)
    #  3. forward references "@id/x" in layouts/xml -> "@+id/x"
    find "$dir/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
    find "$dir/res" -name '*.xml' -type f -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    res_args+=(-S "$dir/res")
  fi
done

# Test-only AARs (e.g. androidx.test:monitor from Robolectric): classes only, onto the test class path.
for aar in "$OUT"/aar/test/*.aar; do
  [ -e "$OUT/aar/main/$(basename "$aar")" ] && continue
  dir=$EXPLODED/test-$(basename "$aar" .aar)
  mkdir -p "$dir"
  extract "$aar" "$dir"
  unpack_jars "$dir" "$OUT/test-classes"
done

# helpers/MainApplication.kt stays out of the build (see README): Kotlin compiles a copy of
# src/main/java without it.
KT_SRC=$OUT/kotlin-src
rm -rf "$KT_SRC"
cp -r "$BASE/src/main/java" "$KT_SRC"
rm -f "$KT_SRC/com/melveno/anglais/helpers/MainApplication.kt"

args=(package -f -m --auto-add-overlay
      -M "$MANIFEST" -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$OUT/aapt" -F "$OUT/resources.ap_"
      -S "$BASE/src/main/res" "${res_args[@]}")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
mkdir -p "$OUT/aapt"
echo "aapt ${args[*]}" > "$OUT/aapt/command.txt"
"$AAPT" "${args[@]}"

# Library R classes (library classes.jar reference <lib package>.R$type.name): a lean R per AAR package,
# values taken from the app's R.txt. (aapt --extra-packages p1:p2:... also works, but writes the full
# app R into every package: ~36k lines x 36 packages here, +12 s of javac.)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
for pkg in "${!lib_rtxt[@]}"; do
  [ "$pkg" = "$app_pkg" ] && continue
  d=$GEN/${pkg//.//}
  mkdir -p "$d"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$BASE/tools/lean-r.awk" "$OUT/aapt/R.txt" ${lib_rtxt[$pkg]} > "$d/R.java"
done
echo "android-prepare: $(ls "$OUT"/aar/main/*.aar | wc -l) AARs, ${#lib_rtxt[@]} library R classes, apk $(stat -c %s "$OUT/resources.ap_") bytes"
