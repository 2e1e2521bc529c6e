#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <build>/aar, puts their classes on the class
# path (target/classes; androidx.test monitor's into target/test-classes), builds R.java and the resource
# package with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
build="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"

res_args=()
packages=()
for aar in "$build"/aar/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$build/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        case "$name" in
            *.monitor-*) dest="$build/test-classes" ;;
            *) dest="$build/classes" ;;
        esac
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
        done
        touch "$dir/.done"
    fi
    case "$name" in *.monitor-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -1)" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.android.databinding.library.baseAdapters)

aapt package -f -m --auto-add-overlay \
    -J "$build/generated-sources/r" \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}" | tr ' ' ':')" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPS
