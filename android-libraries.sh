#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar: puts each AAR's classes
# in target/classes, makes the libraries' R with Debian's aapt, and writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar/x generated-sources/r && mkdir -p aar/x classes/com/android/tools generated-sources/r
res=() packages=()
for aar in aar/*.aar; do
    dir=aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes
    done
    if [ -d "$dir/res" ]; then
        # Debian's aapt rejects <id name=".."/> in values.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
manifest=$(realpath ../src/main/AndroidManifest.xml)
aapt package -f -m --auto-add-overlay -M "$manifest" \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.apk
# The app's own R is the committed one.
rm generated-sources/r/com/hc/strategy/tactics/ww2/world/war/two/R.java
cat > classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$manifest
android_resource_apk=$(realpath resources.apk)
android_custom_package=com.hc.strategy.tactics.ww2.world.war.two
EOF
