#!/usr/bin/env bash
# Copies src/main/java to target/app-src, less the paths given as arguments (relative to src/main/java),
# so that the pom can leave files out of the compilation by name.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/app-src; mkdir -p target; cp -r src/main/java target/app-src
for p in "$@"; do rm -rf "target/app-src/$p"; done
