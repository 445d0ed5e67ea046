#!/usr/bin/env bash
# Maven puts no AAR on a classpath, so this unpacks the AARs that it copied into target/aars and
# target/test-aars, puts their classes beside the app's, and compiles the app's resources with theirs
# through aapt: R sources for the app and each AAR's package, and the resource package (with the
# assets) that Robolectric reads.
# Usage: aapt.sh <build directory>
set -euo pipefail
cd "$(dirname "$0")"
target=$1
unpacked="$target/aar"
res_args=()
packages=()
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack_classes() { # $1: an unpacked AAR, $2: where its classes go
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

for aar in "$target"/aars/*.aar; do
  dir="$unpacked/$(basename "$aar" .aar)"
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  unpack_classes "$dir" "$target/classes"
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for aar in "$target"/test-aars/*.aar; do
  dir="$unpacked/test-$(basename "$aar" .aar)"
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  unpack_classes "$dir" "$target/test-classes"
done

# aapt v1 reads neither <id name="x"/> nor a format on an android: attribute inside a styleable.
find "$unpacked" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  --extra-packages "$extra"
