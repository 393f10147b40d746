#!/usr/bin/env bash
# Links the app's resources with Debian's aapt2 into target/app.ap_, which Robolectric loads.
# Each AndroidX AAR in target/aar is unpacked: its classes go into target/classes and its res/
# is linked beside the app's. Ids keep the values of the first commit's R.java, which stays the
# app's R class; only the libraries' generated R classes are compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-unpacked" "$out/r"
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/r"
libs=()
packages=()
for aar in "$out"/aar/*.aar; do
  dir="$out/aar-unpacked/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$out/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    libs+=(-R "$dir/res.zip")
    packages+=(--extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
awk '/static final class/ { type = $5 }
     /static final int / { sub(";", "", $7); printf "com.TELNONEX.hdcamera:%s/%s = 0x%08x\n", type, $5, $7 }' \
  src/main/java/com/TELNONEX/hdcamera/R.java > "$out/stable-ids.txt"
aapt2 compile --dir src/main/res -o "$out/app-res.zip"
aapt2 link -o "$out/app.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --warn-manifest-validation --auto-add-overlay --stable-ids "$out/stable-ids.txt" \
  --java "$out/r" "${packages[@]}" "$out/app-res.zip" "${libs[@]}"
javac -nowarn -d "$out/classes" $(find "$out/r/androidx" -name R.java ! -path '*/androidx/cardview/*')
