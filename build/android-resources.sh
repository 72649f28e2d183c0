#!/usr/bin/env bash
# Run by the Maven build (generate-sources). Puts the classes of every AAR dependency on the class path,
# then links the app's and the AARs' resources with Debian's aapt: the R classes of the app and of each
# library package, the resource APK, and the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)

explode() { # folder of copied AARs, class output folder
  for aar in "$1"/*/*.aar; do
    local d=${aar%.aar}.x
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
      # aapt 1 does not read aapt2's <id name="x"/> in values files, and Debian's framework-res.apk
      # (API 29) has no android:lStar, which only androidx.core's colour-state-list styleable names.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' -e '/<attr name="android:lStar"\/>/d' {} + 2>/dev/null || true
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -n "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
mkdir -p "$target/classes" "$target/test-classes"
explode "$target/aar" "$target/classes"
[ -d "$target/aar-test" ] && explode "$target/aar-test" "$target/test-classes"

res=() packages=()
for d in "$target"/aar/*/*.x; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

config="$target/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dortedor.partner
PROPS
