#!/bin/bash
# aapt v1 step, called by Maven (exec-maven-plugin, phase generate-sources) in the app module.
#   $1 = src/main (AndroidManifest.xml + res/)   $2 = target dir (holds aar-files/ from dependency:copy-dependencies)
# Produces: target/generated-sources/r/**/R.java (app + one R per library package, same ids) and target/resources.ap_ (res + assets)
set -euo pipefail
SRC=$1; T=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Android 10 / API 29 (aapt can't read android-all)
AARS=$T/aars
rm -rf "$AARS" "$T/generated-sources/r"; mkdir -p "$AARS" "$T/generated-sources/r"

res_args=(); pkgs=()
for aar in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$aar" .aar)
  unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true   # no res/ in some AARs
  [ -d "$d/res" ] || continue
  # --- make AGP(aapt2)-built library resources digestible for aapt v1 + the API 29 framework ---
  rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v[4-9][0-9]*        # resource qualifiers newer than API 29
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
     -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
     -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
     -e 's#<macro [^>]*>[^<]*</macro>##g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$SRC/AndroidManifest.xml" \
  -S "$SRC/res" "${res_args[@]}" \
  -A "$SRC/assets" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  --extra-packages "$extra"
