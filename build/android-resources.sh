#!/usr/bin/env bash
# Unpacks the AARs copied by maven-dependency-plugin, puts their classes on the
# classpath (target/classes, target/test-classes), compiles src/main/res plus the
# AARs' res with Debian's aapt (aapt1), generates R.java for the app and every AAR
# package that has resources, and writes Robolectric's test_config.properties.
# usage: android-resources.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE="$1"; TARGET="$2"
APP_PACKAGE="${APP_PACKAGE:-com.dl.day.note}"
# the app's other R packages, named in its code: they get the same values as the app's R
APP_EXTRA="com.sdk.payment com.taldera.inr.common com.dl.jy.note.pad"
AAPT="${AAPT:-aapt}"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unz() { # unz <zip> <destdir> [entries...]
  local z="$1" d="$2"; shift 2; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qq -o "$z" "$@" -d "$d" -x META-INF/MANIFEST.MF 2>/dev/null || [ $? -eq 11 ]
  else (cd "$d" && jar xf "$z" "$@" && rm -f META-INF/MANIFEST.MF); fi
}

CLASSES="$TARGET/classes"; TEST_CLASSES="$TARGET/test-classes"
AARDIR="$TARGET/aar/main"; GEN="$TARGET/generated-sources/r"
rm -rf "$TARGET/aar" "$GEN"; mkdir -p "$AARDIR" "$GEN" "$CLASSES" "$TEST_CLASSES"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for f in "$TARGET"/aar-files/main/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d="$AARDIR/$n"
  unz "$f" "$d"
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" "$CLASSES"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax in AAR values that aapt1 rejects:
    #  <id name="x"/>                       -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/> -> <attr name="android:x"/>  (redefinition error otherwise)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    #  forward references "@id/x" to an id declared later in the same file -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
for f in "$TARGET"/aar-files/test/*.aar; do
  [ -e "$f" ] || continue
  d="$TARGET/aar/test/$(basename "$f" .aar)"
  unz "$f" "$d" classes.jar 'libs/*'
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$TEST_CLASSES"
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" "$TEST_CLASSES"; done
done
pkgs+=($APP_EXTRA)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$extra" \
  -F "$TARGET/resources.ap_"
{ set +x; } 2>/dev/null

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources: $(( ${#res_args[@]} / 2 )) res dirs; R.java for $APP_PACKAGE and ${#pkgs[@]} library packages"
