#!/usr/bin/env bash
# Called by the build (generate-sources) with the jetifier's class path: jetifies the AARs that
# Maven copied to target/aar, unpacks them (classes to target/classes, res/ to aapt), and links the
# app's and the libraries' resources with Debian's aapt into the R classes and the resource apk
# that Robolectric loads (through com/android/tools/test_config.properties).
set -euo pipefail
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aarj" "$t/aarx" "$t/generated-sources/r"
mkdir -p "$t/aarj" "$t/aarx" "$t/classes/com/android/tools" "$t/generated-sources/r"
java -cp "$1" build/Jetify.java "$t/aarj" "$t"/aar/*.aar
res=() packages=()
for aar in "$t"/aarj/*.aar; do
  d="$t/aarx/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.alrinia.mcqs
PROPS
