#!/bin/bash
# Runs in generate-sources (after dependency:copy-dependencies put every AAR in target/aars).
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) go into target/classes so they are on the
#     compile and test class path;
#  2. runs aapt v1 once over the app res + every AAR res -> R.java for the app and each library
#     package, plus target/app.ap_ (binary resources.arsc + compiled manifest);
#  3. writes com/android/tools/test_config.properties so Robolectric uses that apk.
set -euo pipefail
cd "${1:-.}"
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=()
pkgs=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar-x/$n"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # a library needs its own R class whenever its R.txt is non-empty
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"

B=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/app.ap_
android_custom_package=com.valvotra.worksmanager
PROPS
