#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, resources kept apart),
# then links the app's resources with theirs in one aapt run: R classes for every R package that the code
# imports, and target/resources.ap_ that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/aar-x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

# src/test/res overlays the app's settings for tests and the start command (backend addresses -> the stand-in).
# The stand-in backend listens on STUB_PORT (default 47443); the overlay names that port.
res=()
if [ -d src/test/res ]; then
  rm -rf $t/test-res; cp -r src/test/res $t/test-res
  { grep -rl 47443 $t/test-res || true; } | xargs -r sed -i "s/47443/${STUB_PORT:-47443}/g"
  res+=(-S $t/test-res)
fi
res+=(-S src/main/res)
pkgs=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
    done
    touch "$dir"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Robolectric's own AARs (androidx.test) go to the test class path.
for aar in $t/test-aar/*.aar; do
  [ -f "$aar" ] || continue
  dir=$t/aar-x/test-$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/test-classes
    touch "$dir"
  fi
done

# R packages of the code that the tree does not hold (account, ffl2 and sdk.antitheft keep their own R.java).
pkgs+=(com.avast.android.antitheft com.avast.android.feed com.avast.android.mortarviewpresenter.mortarviewpresenter)
extra=$(IFS=:; echo "${pkgs[*]}")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I $framework -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.avast.android.at_play
PROPS
