#!/usr/bin/env bash
# Links the app's resources plus every unpacked AAR's res/ with Debian's aapt2 against the
# API-29 framework-res.apk. Produces OUT/resources.ap_ (for Robolectric), OUT/R.txt and, in
# OUT/r-src, an R.java with constant ids for the app package, every AAR package and the library
# packages in LIB_PKGS (':'-joined). Ids that the committed R classes hold are pinned first
# (tools/pin-ids.py writes res/values/public.xml and ids.xml); a generated R.java whose path also
# exists under JAVA_SRC is dropped, so the committed one is compiled.
# usage: aapt-link.sh AAPT2 FRAMEWORK_RES AAR_DIR MANIFEST RES_DIR ASSETS_DIR JAVA_SRC OUT LIB_PKGS
set -euo pipefail
aapt2=$1 framework=$2 aar_dir=$3 manifest=$4 res=$5 assets=$6 java_src=$7 out=$8 lib_pkgs=$9
here=$(cd "$(dirname "$0")" && pwd)
python3 "$here/pin-ids.py" "$res" "$java_src/com/pridalio/client/R.java" "$java_src/com/pridalio/base/R.java"
gen=$out/r-src flat=$out/flat
rm -rf "$gen" "$flat" && mkdir -p "$gen" "$flat"
args=(link -o "$out/resources.ap_" -I "$framework" --manifest "$manifest" --java "$gen"
      --auto-add-overlay --no-version-vectors --output-text-symbols "$out/R.txt")
pkgs=("${lib_pkgs//:/ }")
for d in "$aar_dir"/*/; do                  # sorted glob: deterministic order
  n=$(basename "$d")
  if [ -d "${d}res" ]; then
    "$aapt2" compile --dir "${d}res" -o "$flat/$n.zip"
    args+=(-R "$flat/$n.zip")
  fi
  [ -d "${d}assets" ] && args+=(-A "${d}assets")   # e.g. qmui's bridge script
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
"$aapt2" compile --dir "$res" -o "$flat/app.zip"
args+=(-R "$flat/app.zip")                  # the last overlay wins: the app overrides libraries
[ -d "$assets" ] && args+=(-A "$assets")
args+=(--extra-packages "$(printf '%s\n' ${pkgs[@]} | sort -u | paste -sd: -)")
"$aapt2" "${args[@]}"
(cd "$gen" && find . -name R.java) | while read -r f; do
  if [ -f "$java_src/$f" ]; then rm "$gen/$f"; fi
done
echo "aapt-link: $(find "$gen" -name R.java | wc -l) R.java generated, $(du -k "$out/resources.ap_" | cut -f1) KiB resources.ap_"
