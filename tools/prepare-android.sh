#!/usr/bin/env bash
# Does for Maven what the Android plugin of Gradle does: puts the classes of the AARs that Maven has
# copied to target/aar on the class path (unpacked into target/classes), links the app's resources with
# Capacitor's and the libraries' through Debian's aapt (R classes into target/sources, the resource
# package for Robolectric into target/resources.ap_), and tells Robolectric where they are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar-x" "$T/aar-res"
mkdir -p "$T/aar-x" "$T/classes" "$T/aar-res"
packages=(com.getcapacitor.android)
res_args=(-S src/main/res -S node_modules/@capacitor/android/capacitor/src/main/res)
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$T/aar-x/$name"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$x" 2>/dev/null || true
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  # Material's resources use macros, which aapt does not know; nothing the app runs shows its views.
  if [ -n "$(ls -A "$x/res" 2>/dev/null)" ] && [ "${name%%-[0-9]*}" != material ]; then
    # aapt links against Android 10's framework: resources for later platform levels stay out,
    # and the newer forms <id name=".."/> and a format on a framework attribute take aapt's form.
    mkdir -p "$T/aar-res/$name"
    for dir in "$x"/res/*; do
      level=$(basename "$dir" | grep -oE -- '-v[0-9]+' | tr -d -- '-v' || true)
      if [ -z "$level" ] || [ "$level" -le 29 ]; then cp -r "$dir" "$T/aar-res/$name/"; fi
    done
    find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"/>#<attr name="\1"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res_args+=(-S "$T/aar-res/$name")
    packages+=("$(grep -oE 'package="[^"]+"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

mkdir -p "$T/sources" src/main/assets
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/sources" --extra-packages "$extra" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.hsmz.hsmz
EOF
