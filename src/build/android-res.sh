#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# to target/aar/{main,test}/*.aar .
#   1. puts every AAR's classes.jar and libs/*.jar onto the class paths: unzipped into
#      target/classes (main AARs) or target/test-classes (test-only AARs);
#   2. runs aapt (v1) once: R.java for the app package and for every AAR package
#      (--extra-packages), and a resource APK (resources.ap_) with app + AAR resources;
#   3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1 T=$2 PKG=$3 FRAMEWORK=$4
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. unzip what we need of each AAR into target/aar/{main,test}/<name>/
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$a" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
done

# aapt v1 fix-ups of AAR resources (aapt2 syntax that aapt v1 rejects)
#  - <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
find "$T"/aar -path '*/res/values*' -name '*.xml' -print0 2>/dev/null |
  xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
#  - androidx.core's styleable ColorStateListItem names android:lStar (API 31); Debian's
#    framework-res.apk is API 29 ("unable to find attribute android:lStar"). A local attr
#    named android_lStar keeps the R field name core's code uses (ColorStateListItem_android_lStar).
find "$T"/aar -path '*/res/values*' -name '*.xml' -print0 2>/dev/null |
  xargs -0 -r sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g'

#  - core-splashscreen's values-v31 names API-31 framework attrs (android:windowSplashScreen*) that
#    framework-res.apk (API 29) lacks: drop those files (the API-23 splash theme stays)
grep -rl 'android:windowSplashScreen' "$T"/aar/*/*/res 2>/dev/null | xargs -r rm -f

# 1. classes
mkdir -p "$T/classes" "$T/test-classes"
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for d in "$T"/aar/$scope/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
  done
done

# 2. resources: app res first (wins), then each AAR's res
RES=(-S "$BASE/src/main/res")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")
PKGS=()
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && RES+=(-S "${d}res")
  [ -d "${d}assets" ] && ASSETS+=(-A "${d}assets")
  # an R class only for libraries that have one (non-empty R.txt): their code uses it
  [ -s "${d}R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# 3. Robolectric's build-system config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res.sh: $(( ${#RES[@]} / 2 )) res dirs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra R packages"
