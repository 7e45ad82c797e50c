#!/bin/bash
# Unpacks the AARs in target/aar into the class folders and makes R and target/app.ap_ with aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r
res=() pkgs=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    out=classes; [[ $aar == *.monitor-* ]] && out=test-classes
    unzip -qo "$dir/classes.jar" -d $out
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    pkgs+=($(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2))
done
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
