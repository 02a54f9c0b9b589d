#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar/<scope>: puts their
# classes on the class path (target/classes, or target/test-aar for test scope), makes R.java and
# target/resources.ap_ with Debian's aapt, and writes the test_config.properties that Robolectric
# reads.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
rm -rf "$t/aar-x"
mkdir -p "$t/classes" "$t/test-aar" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$t"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  x=$t/aar-x/$(basename "$aar" .aar)
  mkdir -p "$x"
  unzip -qo "$aar" -d "$x"
  dest=$t/classes
  [ "$scope" = test ] && dest=$t/test-aar
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  if [ "$scope" != test ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res+=(-S "$x/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$t/aar"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.brireto.vehicledetails
PROPS
