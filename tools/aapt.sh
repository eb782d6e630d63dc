#!/usr/bin/env bash
# Compiles src/main/res with the resources of the AARs that Maven copied to target/aar, through Debian's
# aapt: the R sources into target/generated-sources/r, the resource table into target/resources.ap_,
# and Robolectric's test_config.properties. The AARs' classes go to target/classes. The committed
# tech.oom.library.R is never generated: a public.xml written from it pins its ids in the table.
set -euo pipefail
t=$PWD/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-x" "$t/generated-sources/r" "$t/public"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/public/values" "$t/test-classes/com/android/tools"
res=(-S src/main/res -S "$t/public")
pkgs=
for aar in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
  if [ -d "$d/res" ]; then
    # aapt1 rejects <id name="x"/>
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); fi
done
aapt_package() {
  aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res[@]}" "$@"
}
# the ids of the committed R; aapt1 needs type 0x01 empty, so every other type gets one public entry
# at a free type id, taken from a first pass that lists them
awk '/static final class/ {type = $5}
  /static final int [A-Za-z0-9_]+ = 0x/ {sub(";", "", $7); print "<public type=\"" type "\" name=\"" $5 "\" id=\"" $7 "\"/>"}' \
  src/main/java/tech/oom/library/R.java > "$t/pinned.xml"
echo '<resources/>' > "$t/public/values/public.xml"
aapt_package -P "$t/ids.xml"
grep -o 'type="[^"]*" name="[^"]*"' "$t/ids.xml" | awk -F'"' '
  BEGIN {used[1]; used[2]; used[12]; used[13]; next_id = 3}
  $2 != "attr" && $2 != "raw" && $2 != "string" && !($2 in seen) {
    seen[$2]; while (next_id in used) next_id++
    printf "<public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", $2, $4, next_id++ }' >> "$t/pinned.xml"
{ echo '<resources>'; cat "$t/pinned.xml"; echo '</resources>'; } > "$t/public/values/public.xml"
aapt_package -A src/main/assets -m -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "${pkgs#:}"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=evlalia.bmd.perfectpainokeyaboard
PROPS
