#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes in the build output, and runs
# Debian's aapt over the app's and every AAR's resources: R classes for the app and each AAR package
# (not androidx.savedstate and androidx.startup, whose R names the project's own classes take), and
# the resource package that Robolectric reads through test_config.properties.
set -euo pipefail
target=target
aars=$target/aars
mkdir -p $target/classes $target/generated-sources/r $target/test-classes/com/android/tools
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
packages=()
for aar in $aars/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -n "$dir/classes.jar" -d $target/classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  case "$package" in androidx.savedstate|androidx.startup|"") ;; *) packages+=("$package") ;; esac
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $target/generated-sources/r -F $target/app.ap_
cat > $target/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.soldeza.anonymous_wallpaper2023
END
