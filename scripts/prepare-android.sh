#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that Maven lists
# (target/aars-main.txt, target/aars-test.txt) and puts their classes on the class path, then
# runs Debian's aapt over the app's and the AARs' resources to make R and the resource table.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/android"

unpack() { # $1 = list file, $2 = class output folder
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    # Named with the group's last part too: android.arch.core and android.arch.lifecycle both have a runtime-1.1.1.aar.
    dir=$aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$2" && unzip -qq -o "$jar" -x 'META-INF/*' 2>/dev/null || true)
    done
    echo "$dir"
  done
}

main_dirs=$(unpack "$target/aars-main.txt" "$target/classes")
test_only=$(comm -13 <(tr ':' '\n' < "$target/aars-main.txt" | sort) <(tr ':' '\n' < "$target/aars-test.txt" | sort) | tr '\n' ':')
printf '%s' "$test_only" > "$target/aars-test-only.txt"
unpack "$target/aars-test-only.txt" "$target/test-classes" >/dev/null

res_args=(); packages=()
for dir in $main_dirs; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_" \
  --extra-packages "$extra"

# The stand-in for the app's native library "keys" (stubs/native/keys.c).
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$target/native"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/libkeys.so" "$base/stubs/native/keys.c"
