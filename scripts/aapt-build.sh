#!/usr/bin/env bash
# Android resources for the plain-Maven build (exec-maven-plugin, generate-sources):
# 1) unzips the AARs listed by maven-dependency-plugin; their classes go to target/classes (test AARs to
#    target/test-classes), support-library ones renamed to AndroidX by Jetify.java; 2) rewrites the aapt2-only
#    spellings of AAR res that Debian's aapt 1 can't read; 3) aapt 1 merges src/main/res (first, so it wins)
#    with every AAR's res into target/resources.ap_ and R.java for the app; 4) each AAR package gets an R.java
#    of its own symbols; 5) Robolectric's test_config.properties.
# Usage: aapt-build.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; BUILD=$2; APP_PKG=com.obreren.tgdfw; EXTRA=com.yb.answer:com.yb.withdraw
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK_RES ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
GEN=$BUILD/generated-sources/aapt; TRES=$BUILD/generated-test-resources/com/android/tools
rm -rf "$GEN" "$BUILD/aars" "$BUILD/aapt"
mkdir -p "$BUILD/classes" "$BUILD/test-classes" "$GEN" "$TRES" "$BUILD/aars" "$BUILD/aapt"

MAP=$BASE/scripts/jetifier-map.txt
KEYS=$(awk 'NF{print $1}' "$MAP" | paste -sd'|' -)
TOOLS=$(ls "$BUILD"/tools/*.jar | paste -sd: -)
unpack() { # <aar> <classes dir>: prints the unpacked dir
  local d=$BUILD/aars/$(basename "$1" .aar); local c=$d/.classes
  unzip -qo "$1" -d "$d"; mkdir -p "$c"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$c"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$c"; done
  if grep -rqaE "$KEYS" "$c"; then java -cp "$TOOLS" "$BASE/scripts/Jetify.java" "$MAP" "$c" >&2; fi
  cp -r "$c"/. "$2"/; echo "$d"
}
AARS=()
for f in $(tr ':' ' ' < "$BUILD/aar-list.txt"); do AARS+=("$(unpack "$f" "$BUILD/classes")"); done
for f in $(tr ':' ' ' < "$BUILD/aar-list-test.txt"); do unpack "$f" "$BUILD/test-classes" >/dev/null; done

# -v30+ folders name framework resources newer than API 29's framework-res.apk
find "$BUILD/aars" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
find "$BUILD/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
find "$BUILD/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# <macro name="m">v</macro>: every @macro/m inlined, the definitions dropped
MACROS=$BUILD/aapt/macros.sed
cat "$BUILD"/aars/*/res/values*/*.xml | sed -n -E 's#^[[:space:]]*<macro name="([^"]+)">(.*)</macro>[[:space:]]*$#\1\t\2#p' \
  | awk -F'\t' '{ v=$2; gsub(/[\\&#]/, "\\\\&", v); printf "s#@macro/%s([^A-Za-z0-9_.]|$)#%s\\1#g\n", $1, v }' > "$MACROS"
[ -s "$MACROS" ] && grep -rlE '@macro/|<macro ' "$BUILD/aars" --include='*.xml' \
  | xargs -r sed -i -E -f "$MACROS" -e '/^[[:space:]]*<macro name=.*<\/macro>[[:space:]]*$/d'

RES=(); LIBS=()
for d in "${AARS[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && LIBS+=("$pkg $d/R.txt")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" -I $FRAMEWORK_RES -S "$BASE/src/main/res" "${RES[@]}" \
  --custom-package $APP_PKG --extra-packages $EXTRA --output-text-symbols "$BUILD/aapt" -J "$GEN" -F "$BUILD/resources.ap_"

for lib in "${LIBS[@]}"; do
  read -r pkg rtxt <<< "$lib"; out=$GEN/${pkg//.//}
  [ -f "$out/R.java" ] && continue
  mkdir -p "$out"; awk -v pkg="$pkg" -f "$BASE/scripts/rtxt2java.awk" "$rtxt" "$BUILD/aapt/R.txt" > "$out/R.java"
done

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$BUILD/resources.ap_" $APP_PKG > "$TRES/test_config.properties"
