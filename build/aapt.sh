#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the androidx AARs listed in
# target/aars.txt (their classes go to target/classes, their res/ to aapt), then packages
# src/main/res with the manifest into target/app.ap_ and writes the R classes to
# target/generated-sources/r. Every id that src/main/ids/R.java names and that exists keeps
# its number there (public.xml), so the ids the code was built with stay the same.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$T/pins" "$GEN"
mkdir -p "$T/aar" "$T/pins/values" "$GEN" "$T/classes"

res=()
pkgs=()
IFS=: read -r -a aars < "$T/aars.txt" || true
for a in "${aars[@]}"; do
  [ -f "$a" ] || continue
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

package() { # $1: output .ap_, rest: extra aapt arguments
  local out=$1; shift
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "$@" "${res[@]}" \
    -I "$FW" -J "$GEN" -F "$out" --extra-packages "$extra"
}

# First pass without pins: which resources exist, under their real names (styles keep their dots).
package "$T/unpinned.ap_"
aapt dump resources "$T/unpinned.ap_" | sed -n 's/^ *spec resource 0x7f[0-9a-f]* [^:]*:\([^/]*\)\/\([^:]*\):.*/\1 \2/p' \
  | awk '{ n = $2; gsub(/\./, "_", n); print $1, n, $2 }' > "$T/res-exists.txt"

# R.java: "public static final class T" then "public static int NAME = DECIMAL;"
awk 'NR == FNR { real[$1 " " $2] = $3; next }
     /static final class/ { type = $5 }
     /public static int/ { name = $4; val = $6; sub(/;/, "", val)
       if (type != "attr" && ((type " " name) in real)) printf "%s %s 0x%08x\n", type, real[type " " name], val }' \
  "$T/res-exists.txt" src/main/ids/R.java > "$T/res-pinned.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '{ printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3 }' "$T/res-pinned.txt"
  echo '</resources>'
} > "$T/pins/values/public.xml"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '$1 == "id" { printf "    <item type=\"id\" name=\"%s\"/>\n", $2 }' "$T/res-pinned.txt"
  echo '</resources>'
} > "$T/pins/values/ids.xml"

rm -rf "$GEN"; mkdir -p "$GEN"
package "$T/app.ap_" -S "$T/pins"
